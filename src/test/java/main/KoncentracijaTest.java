/*
 * Drives the concentration window through its fields. Answers are typed and sent by button or
 * Enter, and the score label is read back. The timer is stopped so the test fires ticks itself. A
 * second test builds many questions per level and checks the shape and sign of each row.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.ActionEvent;

import org.junit.After;
import org.junit.Test;

public class KoncentracijaTest
{
	@After
	public void closeWindows()
	{
		for (Window w : Window.getWindows()) w.dispose();
	}

	// the value of a row as shown, such as "3 + 5 - 2"
	static int value(String row)
	{
		// For "3 + 5 - 2" the tokens are 3, +, 5, -, 2, so v goes 3, 8, 6; tokens alternate number
		// and sign.
		String[] t = row.split(" ");
		int v = Integer.parseInt(t[0]);
		for (int i = 1; i < t.length; i += 2)
			v += (t[i].equals("+") ? 1 : -1) * Integer.parseInt(t[i + 1]);
		return v;
	}

	static int answer(Koncentracija k)
	{
		int first = value(k.mLabel111.getText()), second = value(k.mLabel121.getText());
		// The expected rule: rows 7 and 4 give 3, rows 4 and 7 give 11.
		return first > second ? first - second : first + second;
	}

	@Test
	public void answersAreScoredUntilTenMinutesEnd()
	{
		Koncentracija k = new Koncentracija(2);
		k.mButton.doClick();  // Start
		k.mTimer.stop();

		k.mAnswer.setText("" + answer(k));
		k.mButton.doClick();
		assertTrue(k.mLabel41.getText(), k.mLabel41.getText().startsWith("1/1 "));

		k.mAnswer.setText("" + (answer(k) + 1));
		k.mAnswer.postActionEvent();  // Enter
		assertTrue(k.mLabel41.getText(), k.mLabel41.getText().startsWith("1/2 "));

		k.mButton.doClick();  // empty field
		assertTrue(k.mLabel41.getText(), k.mLabel41.getText().startsWith("1/3 "));

		k.mAnswer.setText("12a");  // not a number: a wrong answer, and the next question
		k.mButton.doClick();
		assertTrue(k.mLabel41.getText(), k.mLabel41.getText().startsWith("1/4 "));
		assertEquals("", k.mAnswer.getText());

		// Set one short of the count the session ends on, so a single simulated tick closes it,
		// and the answer given after that is no longer scored.
		k.mTime = 599;
		k.actionPerformed(new ActionEvent(k.mTimer, ActionEvent.ACTION_PERFORMED, null));
		assertEquals("Коначан резултат : ", k.mLabel4.getText());
		assertEquals("End", k.mButton.getActionCommand());
		k.mAnswer.setText("" + answer(k));
		k.mButton.doClick();
		assertEquals("1/4", k.mLabel41.getText());
	}

	@Test
	public void rowsHoldOneNumberALevelAndArePositive()
	{
		for (int level = 1; level <= 3; level++)
		{
			Koncentracija k = new Koncentracija(level);
			for (int i = 0; i < 50; i++)
			{
				k.createQuestion();
				for (String row : new String[] { k.mLabel111.getText(), k.mLabel121.getText() })
				{
					// Level 3 means three numbers and two signs, so 5 tokens.
					assertEquals(row, 2 * level - 1, row.split(" ").length);
					assertTrue(row, value(row) > 0);
				}
			}
			k.dispose();
		}
	}
}
