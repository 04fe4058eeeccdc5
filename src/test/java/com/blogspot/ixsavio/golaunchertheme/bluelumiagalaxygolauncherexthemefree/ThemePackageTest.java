/*
 * Checks the package's resources against its generated R class. It checks that each constant maps
 * back to its type and name, that drawables load and strings hold text, that array items name real
 * drawables, and that each layout inflates with the views it should contain. Every test uses the
 * application's own Context and Resources, so lookups happen inside this package.
 */
package com.blogspot.ixsavio.golaunchertheme.bluelumiagalaxygolauncherexthemefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemePackageTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyConstantResolvesToItsOwnTypeAndName() throws Exception {
        int count = 0;
        // Each nested class of R is one resource type. A field of R.drawable, for example, must
        // report the type name "drawable" and its own field name as the entry name.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // R fields are static, so no instance is passed.
                int id = field.getInt(null);
                assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id));
                count++;
            }
        }
        // The total across all types is fixed, so adding or removing any resource makes this fail
        // until the number is updated.
        assertEquals(764, count);
    }

    @Test
    public void everyDrawableLoads() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            // getDrawable throws Resources.NotFoundException for an id it cannot load, which also
            // fails the test.
            assertNotNull(field.getName(), resources.getDrawable(field.getInt(null), null));
        }
    }

    @Test
    public void stringsHoldTextAndTheLabelIsAppName() throws Exception {
        for (Field field : R.string.class.getFields()) {
            // trim makes a string that holds only whitespace count as empty.
            assertFalse(field.getName(), resources.getString(field.getInt(null)).trim().isEmpty());
        }
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        // loadLabel reads the manifest label, so that label must come from app_name.
        assertEquals(resources.getString(R.string.app_name), label.toString());
    }

    @Test
    public void arraysNameDrawablesOfThePackage() throws Exception {
        for (Field field : R.array.class.getFields()) {
            for (String name : resources.getStringArray(field.getInt(null))) {
                // getIdentifier returns 0 when no drawable has that name, so every item of every
                // array must name a drawable of this package.
                assertNotEquals(field.getName() + ": " + name, 0, drawable(name));
            }
        }
        String[] wallpapers = resources.getStringArray(R.array.wallpapers);
        assertEquals(9, wallpapers.length);
        for (String name : wallpapers) {
            // Each of the nine wallpapers also needs a drawable named with "_thumb" added.
            assertNotEquals(name + "_thumb", 0, drawable(name + "_thumb"));
        }
        assertEquals(9, resources.getStringArray(R.array.dock_backgroundlist).length);
    }

    @Test
    public void layoutsInflateWithTheirIds() {
        // The four main layout variants share this single list of ids that must be present.
        int[] main = {R.id.theme_Bg, R.id.title, R.id.logo, R.id.text1, R.id.text2, R.id.viewpager,
                R.id.llayout, R.id.detial, R.id.state_start, R.id.bottom, R.id.download};
        Map<Integer, int[]> layouts = new LinkedHashMap<>();
        layouts.put(R.layout.airpush_notify, new int[] {R.id.imageView, R.id.textView});
        layouts.put(R.layout.main, main);
        layouts.put(R.layout.main_english, main);
        layouts.put(R.layout.main_mini, main);
        layouts.put(R.layout.main_mini_english, main);
        layouts.put(R.layout.middle_view, new int[] {R.id.preview});
        layouts.put(R.layout.viewitem, new int[0]);
        layouts.put(R.layout.wallpaper_chooser, new int[] {R.id.wallpaper, R.id.gallery, R.id.set});
        layouts.put(R.layout.wallpaper_item, new int[0]);
        // Layout ids are distinct keys, so equal sizes mean every layout in R.layout has an entry
        // here. A new layout without an entry fails this check.
        assertEquals(R.layout.class.getFields().length, layouts.size());
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Map.Entry<Integer, int[]> layout : layouts.entrySet()) {
            // With no parent given, the inflated root is the layout's own top view.
            View root = inflater.inflate(layout.getKey(), null);
            String name = resources.getResourceEntryName(layout.getKey());
            // An empty id list marks a layout whose root must itself be an ImageView.
            if (layout.getValue().length == 0) {
                assertTrue(name, root instanceof ImageView);
            }
            for (int id : layout.getValue()) {
                assertNotNull(name + " " + resources.getResourceEntryName(id), root.findViewById(id));
            }
        }
    }

    /**
     * Returns 0 when the package has no drawable of that name.
     */
    private int drawable(String name) {
        return resources.getIdentifier(name, "drawable", context.getPackageName());
    }
}
