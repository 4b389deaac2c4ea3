// Stand-in for the multiline-collapsingtoolbar library (net.opacapp:multiline-collapsingtoolbar, not served by the
// registry): the library's R, with the one styleable its users read. A stand-in has no resources of its own, so the
// styleable is declared in the app's resources (values/attrs.xml: declare-styleable CollapsingToolbarLayoutExtension
// with android:lineSpacingExtra, android:lineSpacingMultiplier, maxLines; its users read them by index 0, 1, 2) and this
// R points at the app's R.
package net.opacapp.multilinecollapsingtoolbar;

public final class R {

    private R() {
    }

    public static final class styleable {
        public static final int[] CollapsingToolbarLayoutExtension =
                com.brivivel.android.app.R.styleable.CollapsingToolbarLayoutExtension;

        private styleable() {
        }
    }
}
