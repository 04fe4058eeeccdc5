/*
 * Prints the theme's label, each wallpaper with its thumbnail, each dock background and one icon,
 * giving each resource's id and size. loadTheme reaches all of these through the Resources of the
 * theme package and looks every item up by entry name. describe does the lookup and loading for
 * each single drawable.
 */
package com.blogspot.ixsavio.golaunchertheme.bluelumiagalaxygolauncherexthemefree;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher's part: loads the theme package and reads its resources by name, as a launcher
 * does, then prints them. Run with: mvn test -Dtest=ThemeExample
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeExample {
    /**
     * Serves as the package to load and as the package given to every getIdentifier call, so names
     * are looked up only inside the theme.
     */
    private static final String THEME = "com.blogspot.ixsavio.golaunchertheme.bluelumiagalaxygolauncherexthemefree";

    @Test
    public void loadTheme() throws Exception {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        Resources theme = packages.getResourcesForApplication(THEME);
        System.out.println("theme: " + packages.getApplicationInfo(THEME, 0).loadLabel(packages));
        // getIdentifier returns 0 for an unknown name, and getStringArray then throws
        // Resources.NotFoundException, so a missing array stops the run.
        for (String name : theme.getStringArray(theme.getIdentifier("wallpapers", "array", THEME))) {
            // The thumbnail's entry name is the wallpaper's name with "_thumb" added, so "x" pairs
            // with "x_thumb".
            System.out.println("wallpaper: " + describe(theme, name) + ", thumbnail: " + describe(theme, name + "_thumb"));
        }
        for (String name : theme.getStringArray(theme.getIdentifier("dock_backgroundlist", "array", THEME))) {
            System.out.println("dock background: " + describe(theme, name));
        }
        System.out.println("icon: " + describe(theme, "browser"));
    }

    private static String describe(Resources theme, String name) {
        int id = theme.getIdentifier(name, "drawable", THEME);
        Drawable drawable = theme.getDrawable(id, null);
        // Prints the id in hex: for example, 2131165184 shows as 0x7f070000.
        return name + " (0x" + Integer.toHexString(id) + ", "
                + drawable.getIntrinsicWidth() + "x" + drawable.getIntrinsicHeight() + ")";
    }
}
