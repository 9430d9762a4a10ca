// Stand-in for vivo's SDK, which no registry here serves: no ad is served here.
// Nothing here fails, so none is made; its toString is Object's.
package com.vivo.mobilead.unified.base;

public class VivoAdError {
}
