/*
 * Runs a memory test in its own window: a random digit from 0 to 9 is shown, and the user must
 * type the whole sequence of digits shown so far. The constructor shows the first digit and stores
 * it in mArray. Each Next event reduces the typed text to its digits and compares them position by
 * position with mArray. A match appends a new random digit, clears the answer and raises the
 * counter. A mismatch ends the test, appends the correct sequence to the answer area and leaves
 * the button with a command that is no longer handled.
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
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.BevelBorder;

 public class Memorija extends JFrame implements ActionListener
 {
	 private static final long serialVersionUID = 2L;
	 
	 	static Random mGenerator = new Random();
      
	  JTextArea mDescription = new JTextArea( "У пољу 'Одговор' треба да се напише низ свих бројева који су се појавили  \n\n" +"На пример, ако се прво појави број 4 - онда треба у Одговор уписати 4  \n" +
"Ако се потом појави број 7 - онда треба уписати 47  \n" +"Ако се потом појави број 6 6 - треба уписати 476 ... и тако даље ...  ");
      
	  JLabel mLabel1;  // action label
	  JLabel mLabel11;  // memory label
	  JLabel mLabel2;
	  JLabel mLabel4;
	  JLabel mLabel41;
	  JScrollPane mSp;
	  JTextArea mAnswer;  // tekst polje za odgovor
	  
	  JButton mButton;
	  
	  JPanel mPanel0;
	  JPanel mPanel1;
	  JPanel mPanel2;
	  JPanel mPanel3;  // panel za dugme
	  JPanel mPanel4;  // panel za rezultat
	  JPanel mPanel;
	      
	  /**
	   * Number of correct rounds, shown as the length of the sequence recalled so far.
	   */
	  int mCorrect;
	  
	  /**
	   * Every digit shown so far, in order; it grows by one per correct round and is the reference
	   * the answer is checked against.
	   */
	  ArrayList <Integer>  mArray;
	  
	  Memorija()
	  { 
	    super("Тест меморије : " + Main.mUsername);
	    
	    mDescription.setFocusable(false);

	    mLabel1    = new JLabel("Следећи број : "); 
	    mLabel1.setFocusable(false);

	    // Drawn before the labels are built so that mLabel11 and mArray, which receives it at the
	    // end of the constructor, hold the same first digit.
	    Integer lInt = mGenerator.nextInt(10);

	    mLabel11    = new JLabel( lInt.toString()); 
	    mLabel11.setFocusable(false);
 
	    mLabel2     = new JLabel("Одговор : ");  
	    mLabel2.setFocusable(false);

	    mLabel4     = new JLabel("Дужина низа тачних одговора :"); 
	    mLabel4.setFocusable(false);
	    
	    mLabel41     = new JLabel("0"); 
	    mLabel41.setFocusable(false);
	      
	    mAnswer = new JTextArea(4, 20);
	    mSp = new JScrollPane(mAnswer);
	    mSp.setAutoscrolls(true);
	    
	    mButton    = new JButton("Даље"); // dugme za sledeci broj
	    mButton.setMnemonic(KeyEvent.VK_A);  // 'ALT+a'
	    mButton.setActionCommand("Next");
	    mButton.addActionListener(this);
	      
	    mPanel0 = new JPanel();
	    mPanel0.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

	    mPanel1 = new JPanel();
	    mPanel1.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

	    mPanel2 = new JPanel();
	    mPanel2.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

	    mPanel3 = new JPanel();  // button panel
	    mPanel3.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

	    mPanel4 = new JPanel();  // output
	    mPanel4.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));

	    mPanel0.add(mDescription); 
	    mPanel1.add(mLabel1);
	    mPanel1.add(mLabel11);
	          
	    mPanel2.add(mLabel2);
	    mPanel2.add(mSp);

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
	    mArray.add(lInt);
	    mCorrect=0;
	  }

	  @Override
	  public void actionPerformed(ActionEvent e) 
	  { // petlja za brojanje memorisanih brojeva
	    // actividad kod handling-ovanja ActionEvent-ova
	    String s = e.getActionCommand();

	    if (s.equalsIgnoreCase("Next"))               // akco je petlja za brojanje memorisanih brojeva
	    {                 
	      String cStr = mAnswer.getText().trim();
	      String cAnsw = "";
	      int i;

	      for (i=0 ; i<cStr.length() ; i++) 
	      {
	        // Keeps only the digits, so spaces, newlines or separators are ignored: both 4 7 and
	        // 4,7 become 47.
	        if ( (cStr.charAt(i) >= '0') && (cStr.charAt(i) <= '9') ) cAnsw += cStr.charAt(i);
	      }

	      boolean bCorrect = true;
	      // Checks one position per stored digit and stops at the first failure; digits typed
	      // beyond mArray's length are never examined, so for the sequence 4,7 the input 478
	      // passes while 4 fails because position 1 is missing.
	      for (i = 0;  ( bCorrect && (i < mArray.size()) ); i++)
	      {
	        if ( cAnsw.length() <= i ) 
	        {
	          bCorrect = false;
	          continue;
	        }
	        if ((cAnsw.charAt(i) >= '0') && (cAnsw.charAt(i) <= '9'))
	        {
	          int lInt = cAnsw.charAt(i)-'0';
	          // Comparing an Integer with an int unboxes the Integer, so this is a numeric
	          // comparison, not a reference comparison.
	          if (mArray.get(i) != lInt)
	          {
	            bCorrect = false;
	            continue;
	          }
	        }
	        else
	        {
	          bCorrect = false;
	          continue;
	        }
	      }
              
	      if ( bCorrect )
	      {
	        // A new digit is shown and stored only after a correct answer, so the sequence grows
	        // by exactly one each round.
	        Integer lInt = mGenerator.nextInt(10);
	        
	        mLabel11.setText(""+lInt);
	        mAnswer.setText("");
	        
	        mCorrect++;
	        mLabel41.setText(""+mCorrect);
	        
	        mArray.add(lInt);

	        mLabel11.repaint();
	        mLabel41.repaint();
	        
	        mAnswer.requestFocusInWindow();                       // fokus na textfield ('KURZOR')
	      }
	      else
	      {
	          mButton.setText("Крај");
	          mButton.setForeground(Color.RED);
	          // No branch handles Wrong, so further presses of the button do nothing.
	          mButton.setActionCommand("Wrong");
	          mButton.setFocusable(false);
	          
	          String lCorrectAnswer = ""; 
	          // Rebuilds the full sequence as text, for example 47 for the digits 4 and 7.
	          for (i = 0; (i < mArray.size()); i++) lCorrectAnswer+=(mArray.get(i));
	          mAnswer.setText(mAnswer.getText()+"\n\nТачан одговор :\n"+lCorrectAnswer);
	          // Resizes the window to fit the answer area after the extra lines are appended.
	          pack();
	          mAnswer.setFocusable(false);
	      }
	    } 
	   
	  }
	  
	}
