/*
 * Holds the privacy tips and the enter and exit buttons, which the tests look up by their ids.
 */
package com.FendeZo.FruitSlicingGame.privacyview;

import android.app.Dialog;
import android.content.Context;

import com.FendeZo.FruitSlicingGame.R;

/**
 * The privacy dialog. Its layout is set here, so its views can be looked up before show().
 */
public class PrivacyDialog extends Dialog {
    public PrivacyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_privacy);
    }
}
