package main;

import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**************************************************************************************************
/******* 																					*******
/******* 		GMenuBar: dodaj menu iteme u poslednji menu i setiraj accelerated-key 		*******
/******* 																					*******
/***************************************************************************************************/

public class GMenuBar extends JMenuBar 
{ 
  private static final long serialVersionUID = 2L;
  
/**
 * Items always go into the last menu added, so at least one menu must exist before the first call.
 * Every string argument must be non-null; an empty label adds a separator instead of an item.
 */
public void addMenuItem(String menuLabel, int hotKey, String acceleratedKey, String toolTipText, String pActionCommand)
  {
    // prazan label: dodavanje separatora
     if (menuLabel.equals(""))
      {
    	  getMenu(getMenuCount()-1).addSeparator(); 
    	  return;
      }
    // pravljenje item-a
    JMenuItem lItemTemp = new JMenuItem(menuLabel);
    JMenu lMenuTemp = getMenu(getMenuCount()-1);
    
    // inserting of the item to the menu
    lMenuTemp.add(lItemTemp);
    
    // setiranje mnemonic key ako postoji
    if (hotKey != 0) lItemTemp.setMnemonic(hotKey);

    // setiranje accelarated key ako postoji
    if (!acceleratedKey.equals("")) lItemTemp.setAccelerator(KeyStroke.getKeyStroke(acceleratedKey));
 
    // setiranje tool-tipa ako postoji
    if (!toolTipText.equals("")) lItemTemp.setToolTipText(toolTipText);
    
    // setiranje action command stringa ako postoji
    if (!pActionCommand.equals("")) lItemTemp.setActionCommand(pActionCommand);
  }
  
  // dodaje listener svim itemima svih menu-ja; separatori (null) se preskacu
  public void setActionListener(ActionListener actionListener)
  {           
    int i, j;
    // Only items that already exist get the listener, so call this after the last addMenuItem.
    for ( i=0; i < this.getMenuCount(); i++)
      for ( j=0; j < this.getMenu(i).getItemCount(); j++)       
      	try{
      		this.getMenu(i).getItem(j).addActionListener(actionListener);
      	}catch(Throwable e){};
  }
  
}
