/*
 * Runs a timed arithmetic concentration test in its own window. Each question shows two rows of
 * one to three random terms, and the user types the difference of the rows when the first row is
 * larger, otherwise their sum. The constructor builds the stacked panels and a one-second timer
 * but starts nothing. The Start button calls createQuestion, switches the button and the answer
 * field to the Next command, and starts the timer. Each Next event scores the typed answer against
 * mCorrectAnswer and builds a new question, while timer ticks update the score and clock until ten
 * minutes end the test and lock input.
 */
package main;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.border.BevelBorder;

public class Koncentracija extends JFrame implements ActionListener
{
	 private static final long serialVersionUID = 2L;
	
	/**
	 * Static, so every window of this class draws from one shared generator.
	 */
	static Random mGenerator = new Random();
  
	JTextArea mDescription;

  JLabel mLabel11;  // prvi red
  JLabel mLabel12;  // drugi red
  JLabel mLabel111;  // prvi red
  JLabel mLabel121;  // drugi red
  JLabel mLabel2;
  JLabel mLabel4;  // tacnost
  JLabel mLabel41;
  
  JTextField mAnswer;  // tekst polje za odgovor
  
  JButton mButton;
  
  JPanel mPanel0;
  JPanel mPanel1;
  JPanel mPanel11;
  JPanel mPanel12;
  JPanel mPanel2;
  JPanel mPanel3;  // panel za dugme
  JPanel mPanel4;  // panel za rezultat
  JPanel mPanel;
      
  int mCorrectAnswer1; // rezultat prvog reda
  int mCorrectAnswer2; // rezultat drugog reda
  /**
   * Derived in createQuestion from the two row values; the Next branch compares the typed number
   * against it.
   */
  int mCorrectAnswer; // za nalazenje razlike i zbira 

  int mCorrect;  // tacnost
  int mTests;    // test-ovi
  
  Timer mTimer;
  /**
   * Set to zero on Start and advanced by one on each timer tick, so 600 ticks make ten minutes.
   */
  int mTime; // proteklo vreme u sekundama
    
  ArrayList <Integer>  mArray;
  
  /**
   * Number of terms per row, 1 to 3 as passed in from the menu; createQuestion adds a second term
   * at 2 or above and a third at 3.
   */
  int mLevel;
        
  Koncentracija(int pLevel)
  { 
    super("Тест концентрације ("+pLevel+") : " + Main.mUsername );
    
    mLevel = pLevel;

    mDescription = new JTextArea( "У пољу 'Одговор' треба уписати :\n\n" +
                                  "Разлику првог и другог реда, ако је резултат првог реда већи од резултата другог реда;  \n" +
                                  "Збир првог и другог реда, у супротном случају.  \n\n" +
                                  "За почетак теста притисните дугме 'Старт'.\n" +
                                  "Тест траје 10 минута.  "
    ); 
    mDescription.setFocusable(false);
    
    mLabel11    = new JLabel("   Први ред : "); 
    mLabel12    = new JLabel("Други ред : "); 
    mLabel11.setFocusable(false);
    mLabel12.setFocusable(false);
    
    // Sample rows shown before Start: 3 + 5 - 2 gives 6 and 7 - 1 - 2 gives 4, so their expected
    // answer would be 6 - 4 = 2.
    mLabel111    = new JLabel("3 + 5 - 2"); 
    mLabel121    = new JLabel("7 - 1 - 2"); 
    mLabel111.setFocusable(false);
    mLabel121.setFocusable(false);
    
    mLabel2     = new JLabel("Одговор : ");  
    mLabel2.setFocusable(false);
    
    mLabel4     = new JLabel("Резултат :"); 
    mLabel4.setFocusable(false);
    
    mLabel41     = new JLabel("0/0"); 
    mLabel41.setFocusable(false);
    
    mAnswer = new JTextField(2);
    // The field stays unfocusable until Start, so nothing can be typed before the test begins; the
    // end of the test makes it unfocusable again.
    mAnswer.setFocusable(false);
    // Enter in the field fires an action event whose command is set to Next on Start, so it is
    // scored exactly like a button press.
    mAnswer.addActionListener(this); // ['ENTER']
    
    mButton    = new JButton("Стaрт"); // start button
    mButton.setMnemonic(KeyEvent.VK_A);  // 'ALT+a'
    mButton.setActionCommand("Start");
    mButton.addActionListener(this);
      
    mPanel0 = new JPanel();
    mPanel0.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

    mPanel1 = new JPanel();
    mPanel1.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

    mPanel11 = new JPanel(); 
    mPanel12 = new JPanel();
    
    mPanel2 = new JPanel();
    mPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

    mPanel3 = new JPanel();  // button panel
    mPanel3.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

    mPanel4 = new JPanel();  // output
    mPanel4.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

    mPanel0.add(mDescription); 
    
    mPanel1.setLayout(new BoxLayout(mPanel1, BoxLayout.Y_AXIS));
    mPanel11.add(mLabel11);
    mPanel11.add(mLabel111);
    mPanel12.add(mLabel12);
    mPanel12.add(mLabel121);
    
    mPanel1.add(mPanel11);
    mPanel1.add(mPanel12);
          
    mPanel2.add(mLabel2);
    mPanel2.add(mAnswer);

    mPanel3.add(mButton);

    mPanel4.add(mLabel4);
    mPanel4.add(mLabel41);
      
    mPanel = new JPanel();

    mDescription.setBackground( mPanel.getBackground());
      
    mPanel.setLayout(new BoxLayout(mPanel, BoxLayout.Y_AXIS));  // paneli jedan ispod drugog
    mPanel.add(mPanel0);
    mPanel.add(mPanel1);
    mPanel.add(mPanel2);
    mPanel.add(mPanel3);
    mPanel.add(mPanel4);

    add(mPanel);
    pack();       //setuj prozor za optimalnu velicinu
    setLocation(300, 300);            //setuj pocetnu lokaciju prozora
          
    setVisible(true);           // printaj ga
    mArray = new ArrayList <Integer>();
    mCorrect=0;
    mTests=0;
    
    // Created here but started only by the Start branch, so the clock does not run while the
    // instructions are shown.
    mTimer = new Timer(1000,this);  // timer na svakih 1000 msec
  }

  @Override
  public void actionPerformed(ActionEvent e)
  { 
    // actividad kod handling-ovanja ActionEvent-ova
    String s = e.getActionCommand();
    
    // The timer is matched by source before any string test because a Swing Timer's action command
    // is null unless set, so calling equalsIgnoreCase on it would throw.
    if(e.getSource().equals(mTimer))          // timer
    {
      mTime++;
      // After ten minutes the clock stops, the final correct/total count is shown and the button
      // gets the End command, which this method does not handle, so no further questions are
      // produced.
      if (mTime == 10*60)
      {
        mTimer.stop();
        mLabel4.setText("Коначан резултат : ");
        mLabel41.setText(""+mCorrect+"/"+mTests);
        mLabel41.repaint();
        mAnswer.setFocusable(false);
        mButton.setForeground(Color.red);
        mButton.setText("Kрај");
        mButton.setActionCommand("End");
        mButton.setFocusable(false);
      }                   
      else
      {
        // Shows score and elapsed time, for example 3/5  01:07 when mTime is 67.
        mLabel41.setText(""+mCorrect+"/"+mTests+"  "+String.format("%02d:%02d",  mTime/60, mTime%60));   
        mLabel41.repaint();  
      }       
    } 
    else if (s.equalsIgnoreCase("Next"))               // provera odgovora i sledece pitanje
    {       
      
      // Every submission counts as a test, including an empty one. Empty or non-numeric input is
      // read as 0, which never matches because the expected value is always at least 1.
      mTests++;
      String cStr = mAnswer.getText().trim();
      int cAnsw = 0;
      if ( !(cStr.equals("")) ) try { cAnsw = Integer.parseInt(cStr); } catch (NumberFormatException ex) { }
      
      if ( cAnsw == mCorrectAnswer ) mCorrect++;
      
      createQuestion();

      mAnswer.setText("");
      mAnswer.requestFocusInWindow();                       // fokus na textfield ('KURZOR')
    } 

    else if (s.equalsIgnoreCase("Start"))
    {
      // The first question is built before the commands switch to Next, so the first Next event
      // already has an mCorrectAnswer to compare against.
      createQuestion();      // prvi put u petlju
      
      mButton.setText("Дaље");
      mButton.setActionCommand("Next");    
      
      mAnswer.setFocusable(true);
      mAnswer.setText("");
      mAnswer.requestFocusInWindow();  
      mAnswer.setActionCommand("Next");  // enter ga salje u istu petlju         
      mTime=0;     // start stoparice
      mTimer.start();
    }
  }
  
  /**
   * Builds two random rows as text and values, stores them in mCorrectAnswer1 and mCorrectAnswer2,
   * derives mCorrectAnswer from them, and refreshes the score label.
   */
  void createQuestion() 
  {
    int cur1, cur2, cur3;
    int op1, op2;
    mCorrectAnswer1 = -1;
    String cStr = "";
    // Redraws the whole row until its value is positive; at level 2 a draw of 4 - 6 = -2 is
    // discarded, while at level 1 the single term of 1 to 9 always passes on the first try.
    while ( mCorrectAnswer1 <= 0)
    {
      cStr = "";
      cur1 = 1 + mGenerator.nextInt(9);
      cur2 = 1 + mGenerator.nextInt(9);
      cur3 = 1 + mGenerator.nextInt(9);  // brojevi od 1 do 9
      op1  = mGenerator.nextInt(2);       // generate 0 or 1
      op2  = mGenerator.nextInt(2);       // generate 0 or 1
      mCorrectAnswer1 = cur1; 
      cStr += cur1;
      if ( mLevel>=2 )
      {
      	// op1 equal to 0 subtracts and 1 adds; the same test picks the sign in the text, so the
      	// displayed row and its value always match.
      	mCorrectAnswer1 = ( op1 == 0 ) ? (mCorrectAnswer1 - cur2) : (mCorrectAnswer1 + cur2);   // ternary operator
      	cStr += ( (op1==0) ? " - " : " + ")+cur2;
      }
      if ( mLevel>=3 )
      {
      	mCorrectAnswer1 = ( op2 == 0 ) ? (mCorrectAnswer1 - cur3) : (mCorrectAnswer1 + cur3);
      	cStr +=  ( (op2==0) ? " - " : " + ")+cur3;
      }
    }
    mLabel111.setText(cStr);
    mLabel111.repaint();
    // The second row is drawn independently by the same procedure and also kept positive.
    mCorrectAnswer2 = -1;
    while ( mCorrectAnswer2 <= 0)
    {
      cStr = "";
      cur1 = 1 + mGenerator.nextInt(9);
      cur2 = 1 + mGenerator.nextInt(9);
      cur3 = 1 + mGenerator.nextInt(9);  // brojevi od 1 do 9
      op1  = mGenerator.nextInt(2);       // generate 0 or 1
      op2  = mGenerator.nextInt(2);       // generate 0 or 1
      mCorrectAnswer2 = cur1; 
      cStr += cur1;
      if ( mLevel>=2 ) 
      {
      	mCorrectAnswer2 = ( op1 == 0 ) ? (mCorrectAnswer2 - cur2) : (mCorrectAnswer2 + cur2);   // ternary operator
      	cStr += ( (op1==0) ? " - " : " + ")+cur2;
      }
      if ( mLevel>=3 )
      {
      	mCorrectAnswer2 = ( op2 == 0 ) ? (mCorrectAnswer2 - cur3) : (mCorrectAnswer2 + cur3);
      	cStr +=  ( (op2==0) ? " - " : " + ")+cur3;
      }
    }

    mLabel121.setText(cStr);
    mLabel121.repaint();							
    // A larger first row gives the difference, otherwise the sum: rows 6 and 4 give 2, while rows
    // 4 and 6, or equal rows 5 and 5, give 10.
    mCorrectAnswer = (mCorrectAnswer1 > mCorrectAnswer2 ? mCorrectAnswer1-mCorrectAnswer2 : mCorrectAnswer1+mCorrectAnswer2); 
    // Refreshed here so the count after a Next shows at once instead of waiting for the next timer
    // tick.
    mLabel41.setText(""+mCorrect+"/"+mTests+"  "+String.format("%02d:%02d",  mTime/60, mTime%60));
    mLabel41.repaint();   
  }
}
