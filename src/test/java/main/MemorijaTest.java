/*
 * Plays rounds of the memory test by copying the shown digits into the answer field: correct full
 * sequences raise the score, while a short or wrong one ends the game and shows the right
 * sequence.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import org.junit.After;
import org.junit.Test;

public class MemorijaTest
{
	@After
	public void closeWindows()
	{
		for (Window w : Window.getWindows()) w.dispose();
	}

	@Test
	public void wholeSequenceTypedWithSpacesOrNewLinesIsAccepted()
	{
		Memorija m = new Memorija();
		String first = m.mLabel11.getText();
		m.mAnswer.setText(" " + first + " ");
		m.mButton.doClick();
		assertEquals("1", m.mLabel41.getText());

		// The label shows only the newest digit, so the answer is the whole sequence so far;
		// spaces and line breaks between digits are accepted.
		m.mAnswer.setText(first + "\n" + m.mLabel11.getText());
		m.mButton.doClick();
		assertEquals("2", m.mLabel41.getText());
		assertEquals("Next", m.mButton.getActionCommand());
	}

	@Test
	public void shortOrWrongAnswerEndsAndShowsSequence()
	{
		Memorija m = new Memorija();
		String first = m.mLabel11.getText();
		m.mAnswer.setText(first);
		m.mButton.doClick();
		String sequence = first + m.mLabel11.getText();
		m.mAnswer.setText(first);  // one digit short
		m.mButton.doClick();
		assertEquals("Крај", m.mButton.getText());
		assertTrue(m.mAnswer.getText(), m.mAnswer.getText().endsWith(first + "\n\nТачан одговор :\n" + sequence));
		m.mButton.doClick();
		assertEquals("1", m.mLabel41.getText());

		m = new Memorija();
		// Adding one modulo 10 always gives a different digit, e.g. 9 becomes 0.
		String wrong = "" + (Integer.parseInt(m.mLabel11.getText()) + 1) % 10;
		m.mAnswer.setText(wrong);
		m.mButton.doClick();
		assertEquals("Крај", m.mButton.getText());
		assertEquals("0", m.mLabel41.getText());
	}
}
