/*
 * Checks that R's ids match the linked resources, by entry name, by inflating the layout, and
 * through its view binding.
 */
package com.ixrinex.running;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.ixrinex.running.databinding.ItemContactsTitleBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The linked resources carry the ids of the given R classes: a layout inflates by its pinned id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinnedResourcesTest {

    @Test
    public void layoutInflatesByPinnedIdAndBindsItsViews() {
        Application app = RuntimeEnvironment.getApplication();
        // The id resolves to the expected entry name, so the constant points at this layout.
        assertEquals("item_contacts_title", app.getResources().getResourceEntryName(R.layout.item_contacts_title));
        View root = LayoutInflater.from(app).inflate(R.layout.item_contacts_title, null);
        // The inflated tree holds a view with the pinned id.
        assertNotNull(root.findViewById(R.id.tv_contacts_title));
        ItemContactsTitleBinding binding = ItemContactsTitleBinding.inflate(LayoutInflater.from(app));
        // The generated binding finds the same view id.
        assertEquals(R.id.tv_contacts_title, binding.tvContactsTitle.getId());
    }
}
