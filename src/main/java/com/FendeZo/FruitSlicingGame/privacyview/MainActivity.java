/*
 * Decides at launch whether the user must accept the privacy prompt before entering the game.
 * check() reads two stored preferences, the consent flag and the version code it was saved with,
 * and compares them to the installed version code. If consent is true for this same version, it
 * initialises the vivo union and ad SDKs and moves on to SplashDetailsLandscapeActivity. Otherwise
 * it shows PrivacyDialog, whose text holds a highlighted keyword that opens PrivacyPolicyActivity.
 * The dialog's exit button records a refusal and closes the activity. Its enter button records
 * consent, initialises the SDKs and continues to the splash screen.
 */
package com.FendeZo.FruitSlicingGame.privacyview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.FendeZo.FruitSlicingGame.R;
import com.FendeZo.FruitSlicingGame.SplashDetailsLandscapeActivity;
import com.FendeZo.FruitSlicingGame.util.Constants.DefaultConfigValue;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class MainActivity extends Activity {
    /**
     * SPUtil preference keys: the consent flag and the version code that flag was saved for; both
     * are always written together by the dialog buttons.
     */
    private final String SP_PRIVACY = "sp_privacy";
    private final String SP_VERSION_CODE = "sp_version_code";
    // 版本号
    private long versionCode;
    // 当前版本号
    private long currentVersionCode;
    // 是否已经查看过隐私协议
    private boolean isCheckPrivacy = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        check();
    }

    /**
     * The defaults of 0L and false make a first launch show the dialog. Storing the version means
     * an update re-asks even after consent: for example, stored 3 with installed 4 shows the
     * dialog.
     */
    private void check(){
        currentVersionCode = AppUtil.getAppVersionCode(this);
        // 获取用户使用的小游戏保存的上一次的版本号
        versionCode = (long)SPUtil.get(this, SP_VERSION_CODE, 0L);
        // 是否查看过隐私协议
        isCheckPrivacy = (boolean)SPUtil.get(this, SP_PRIVACY, false);
        if(isCheckPrivacy && versionCode == currentVersionCode
        ){    // 已经查看过隐私协议且版本没有更新
            Toast.makeText(MainActivity.this, getString(R.string.confirmed),Toast.LENGTH_SHORT)
                    .show();
            initSDK();
            startActivity(new Intent(this, SplashDetailsLandscapeActivity.class));
            // Finishing removes this gate from the back stack, so Back from the splash screen does
            // not return here.
            finish();
        }else {            // 未查看过隐私协议或版本更新了
            // 弹隐私协议框
            showPrivacy();
        }
    }

    private void showPrivacy(){
        final PrivacyDialog dialog = new PrivacyDialog(this);
        TextView content = dialog.findViewById(R.id.tv_privacy_tips);
        TextView btn_left = dialog.findViewById(R.id.btn_exit);
        TextView btn_right = dialog.findViewById(R.id.btn_enter);
        dialog.show();
        String tipsStr = getResources().getString(R.string.privacy_tips);
        String tipsKey = getResources().getString(R.string.privacy_tips_key2);

        // 获取隐私协议字符串中关键字第一次出现的下标
        int termsIndex = tipsStr.indexOf(tipsKey);

        SpannableString spannableString = new SpannableString(tipsStr);

        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)), termsIndex, termsIndex + tipsKey.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The true flag makes 18 a size in dip rather than pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(18,true), termsIndex, termsIndex + tipsKey.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan termsClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 打开用户协议
                Intent intent = new Intent(MainActivity.this, TermsActivity.class);
                MainActivity.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 打开隐私协议
                Intent intent = new Intent(MainActivity.this, PrivacyPolicyActivity.class);
                MainActivity.this.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        // Colour, size and this click span share one range, so only the highlighted keyword is
        // tappable, and it opens the privacy policy.
        spannableString.setSpan(privacyClick, termsIndex, termsIndex + tipsKey.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // 设置可点击文本的点击事件响应手势, 不设置点击事件无响应
        content.setHighlightColor(Color.TRANSPARENT);
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setText(spannableString);

        Display d = this.getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // 限制隐私弹窗尺寸
        p.width = (int) (d.getWidth() * 0.8);    //宽度为屏幕宽度的80%
        dialog.getWindow().setAttributes(p);     //设置生效

        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // A refusal still stores the current version, but with consent false, so check()
                // shows the dialog again on every launch until the user accepts.
                SPUtil.put(MainActivity.this, SP_VERSION_CODE, currentVersionCode);
                SPUtil.put(MainActivity.this, SP_PRIVACY, false);
                finish();
            }
        });

        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The preferences are written before SDK init and navigation, so later launches of
                // this version take the fast path in check().
                SPUtil.put(MainActivity.this, SP_VERSION_CODE, currentVersionCode);
                SPUtil.put(MainActivity.this, SP_PRIVACY, true);
                initSDK();
                Toast.makeText(MainActivity.this, getString(R.string.confirmed),Toast.LENGTH_SHORT)
                        .show();
                startActivity(new Intent(MainActivity.this, SplashDetailsLandscapeActivity.class));

                finish();
            }
        });
    }

    /**
     * Initialises the union SDK, then the ad manager with the application context and
     * DefaultConfigValue.MEDIA_ID. The ad callback only logs its result, and neither caller waits
     * for it before starting the splash activity.
     */
    public void initSDK() {
        VivoUnionSDK.initSdk(this,"YOUR_VIVO_APP_ID", false);
        VivoAdManager.getInstance().init(this.getApplication(), DefaultConfigValue.MEDIA_ID,
                new VInitCallback() {
                    @Override
                    public void suceess() {
                        Log.e("SDKInit", "suceess");
                    }
                    @Override
                    public void failed(VivoAdError vivoAdError) {
                        Log.e("SDKInit", "failed: "+vivoAdError.toString());
                    }
                });
    }
}
