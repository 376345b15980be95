package statistika.gui;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JTextPane;

/**
 * A caption or value field of the module's panels; a long caption wraps onto further lines.
 */
public class StatistikaLabel extends JTextPane {

	private static final long serialVersionUID = 1L;

	public StatistikaLabel(String text) {
		setText(text);
	}

	public StatistikaLabel(String text, Color background) {
		this(text);
		setBackground(background);
	}

	public void createThinBoarder() {
		setBorder(BorderFactory.createLineBorder(GuiConstants.BORDER_COLOR));
	}
}
