/*
 * Starts the application on a side thread, answers the name dialog it shows from the test thread,
 * then checks the full-screen frame's title, its test menu with four items and their accelerators,
 * and that two of the items open the matching windows with the contestant's name in their titles.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Test;

public class MainTest
{
	@After
	public void closeWindows()
	{
		for (Window w : Window.getWindows()) w.dispose();
	}

	// the first visible window of the given class, waiting up to ten seconds for it
	static <T extends Window> T waitForWindow(Class<T> type) throws InterruptedException
	{
		// Up to 100 checks, sleeping 100 ms after each, gives the ten seconds.
		for (int i = 0; i < 100; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isVisible()) return type.cast(w);
		throw new AssertionError("no " + type.getSimpleName() + " was shown");
	}

	static <T extends Component> T find(Container c, Class<T> type, String text)
	{
		for (Component child : c.getComponents())
		{
			// With text null the first component of the type wins; otherwise the text is read as a
			// button caption. The search is depth first.
			if (type.isInstance(child) && (text == null || text.equals(((JButton) child).getText()))) return type.cast(child);
			if (child instanceof Container)
			{
				T found = find((Container) child, type, text);
				if (found != null) return found;
			}
		}
		return null;
	}

	@Test
	public void startAsksNameAndMenuOpensTests() throws Exception
	{
		// A one-element array lets the lambda hand the frame back, since captured locals must be
		// effectively final.
		Main[] main = new Main[1];
		Thread start = new Thread(() -> main[0] = new Main());
		start.start();
		JDialog dialog = waitForWindow(JDialog.class);
		find(dialog, JTextField.class, null).setText("Ana");
		// The OK button is found by the look and feel's own caption, so the locale does not
		// matter.
		find(dialog, JButton.class, UIManager.getString("OptionPane.okButtonText")).doClick();
		start.join(10000);

		assertEquals("Такмичар : Ana", main[0].getTitle());
		assertEquals(Toolkit.getDefaultToolkit().getScreenSize(), main[0].getSize());
		JMenu menu = main[0].getJMenuBar().getMenu(0);
		assertEquals("Тест", menu.getText());
		assertEquals(4, menu.getItemCount());
		String[] keys = { "alt 1", "alt 2", "alt 3", "alt M" };
		for (int i = 0; i < keys.length; i++)
			assertEquals(KeyStroke.getKeyStroke(keys[i]), menu.getItem(i).getAccelerator());

		assertEquals("Тест концентрације 2", menu.getItem(1).getText());
		menu.getItem(1).doClick();
		Koncentracija k = waitForWindow(Koncentracija.class);
		assertEquals(2, k.mLevel);
		assertTrue(k.getTitle().contains("Ana"));

		assertEquals("Тест меморије", menu.getItem(3).getText());
		menu.getItem(3).doClick();
		assertEquals("Тест меморије : Ana", waitForWindow(Memorija.class).getTitle());
	}
}
