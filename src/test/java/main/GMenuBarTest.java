/*
 * Checks that a menu item added with an empty label becomes a separator, and that a listener set
 * afterwards reaches the two real items and reports their action commands in click order.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;

import org.junit.Test;

public class GMenuBarTest
{
	@Test
	public void emptyLabelAddsSeparatorAndListenerSkipsIt()
	{
		GMenuBar bar = new GMenuBar();
		bar.add(new JMenu("a"));
		bar.addMenuItem("first", 0, "", "", "one");
		bar.addMenuItem("", 0, "", "", "");
		bar.addMenuItem("second", 0, "", "", "two");
		List<String> heard = new ArrayList<>();
		bar.setActionListener(e -> heard.add(e.getActionCommand()));

		JMenu menu = bar.getMenu(0);
		assertEquals(3, menu.getItemCount());
		// JMenu.getItem returns null for a separator.
		assertNull(menu.getItem(1));
		menu.getItem(0).doClick();
		menu.getItem(2).doClick();
		assertEquals(List.of("one", "two"), heard);
	}
}
