package main;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JOptionPane;

/**
 * Main window. Each menu choice opens a new test window, and several can be open at once.
 */
public class Main extends JFrame implements ActionListener
{
	static final long serialVersionUID = 1L;

	// korisnicko ime
	public static String mUsername;

	// konstruktor
	Main()
	{	
		super("Тестови");

		// zatvaranje prozora gasi program
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		this.setResizable(false);

		// pravljenje novog menu-ja
		GMenuBar menuBar = new GMenuBar(); 
		// pravljenje i dodavanje menu-ja
		JMenu testMenu = new JMenu("Тест");
		testMenu.setMnemonic(KeyEvent.VK_T);  // ili 'ALT+t'
		menuBar.add(testMenu);

		// ubacivanje menu ituma u testMenu
		menuBar.addMenuItem("Тест концентрације 1", KeyEvent.VK_K, "alt 1", "Тест концентрације 1", "Test koncentracije 1");

		// The three concentration items share mnemonic K and differ only by their accelerators,
		// Alt+1 to Alt+3.
		menuBar.addMenuItem("Тест концентрације 2", KeyEvent.VK_K, "alt 2", "Тест концентрације 2", "Test koncentracije 2");

		menuBar.addMenuItem("Тест концентрације 3", KeyEvent.VK_K, "alt 3", "Тест концентрације 3", "Test koncentracije 3");

		menuBar.addMenuItem("Тест меморије", KeyEvent.VK_M, "alt M", "Тест меморије", "Test memorije");
		
		
		// This must run after all items are added, because items added later get no listener.
		menuBar.setActionListener(this);
		this.setJMenuBar(menuBar);

		// velicina ekrana, jer Linux window manager ne maksimizuje prozor koji nije resizable
		this.setSize(Toolkit.getDefaultToolkit().getScreenSize());
		// print it
		this.setVisible(true);
		// pravljenje prozora maximized
		this.setExtendedState(this.getExtendedState() | JFrame.MAXIMIZED_BOTH );

		// ono pitaj pa budi (trenutno username)
		mUsername = (String)JOptionPane.showInputDialog( this,
				"Корисник :", "Улазак у програм",
				JOptionPane.QUESTION_MESSAGE,
				null, null, "");

		// da se zna i bilo gde
		this.setTitle("Такмичар : "+ mUsername);         
	}
	@Override
	public void actionPerformed(ActionEvent e)
	{
		String s = e.getActionCommand();

		// These strings must match the last argument given to addMenuItem, compared ignoring case.
		// Each test window reads Main.mUsername for its title when it is built.
		if(s.equalsIgnoreCase("Test koncentracije 1")) 
		{
			new Koncentracija(1);
		}

		if(s.equalsIgnoreCase("Test koncentracije 2")) 
		{
			new Koncentracija(2);
		}

		if(s.equalsIgnoreCase("Test koncentracije 3")) 
		{
			new Koncentracija(3);
		}

		if(s.equalsIgnoreCase("Test memorije")) 
		{
			new Memorija();
		}

	}
	public static void main(String[] args) 
	{ 
		new Main();
	}
}
