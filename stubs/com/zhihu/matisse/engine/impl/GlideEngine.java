// Stand-in for Matisse's GlideEngine (com.zhihu.android:matisse, not served by the registry). The stand-in picker
// is the system one, which draws its own thumbnails, so the engine only names the choice.
package com.zhihu.matisse.engine.impl;

public class GlideEngine {
    public GlideEngine() {
    }
}
