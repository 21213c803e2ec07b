// Stands in for AutoSize's settings (me.jessyan.autosize.AutoSizeConfig), which is not served: the
// design width every screen is scaled to, and the listener told of each adaptation.
package me.jessyan.autosize;

public class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    /** Width of the design in dp: after adaptation the screen is this many dp wide. */
    final int designWidthInDp = 360;
    onAdaptListener onAdaptListener;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /** Fragments draw with their activity's resources, so they are adapted with it. */
    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        return this;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        onAdaptListener = listener;
        return this;
    }
}
