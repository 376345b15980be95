/*
 * Lays a module out in a given frame: the subclass supplies the main panel for a locale, and a
 * right-aligned strip above it holds a localized help button. Pressing the button opens a separate
 * window with the subclass's help image. initGui adds this panel to the frame, packs it and shows
 * it, so it is the last step of building the window.
 */
package statistika;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import statistika.gui.GuiConstants;

/**
 * The frame of a module: its main panel and a help button that shows the module's help image.
 */
public abstract class AbstractController extends JPanel {

	private static final long serialVersionUID = 1L;

	protected abstract JPanel getMainPanel(Locale l);

	protected abstract String getNapovedaFileName();

	/**
	 * Labels come from the resources.gui_labels bundle for the given locale, looked up through
	 * this class's loader.
	 */
	public void initGui(Locale l, JFrame frame) {
		ResourceBundle rb = ResourceBundle.getBundle("resources.gui_labels", l, getClass().getClassLoader());
		setLayout(new BorderLayout());
		add(getMainPanel(l), BorderLayout.CENTER);
		JButton napoveda = new JButton(rb.getString("NAPOVEDA"));
		napoveda.setPreferredSize(GuiConstants.MAIN_BUTTON_DIMENSION);
		napoveda.setMargin(new Insets(0, 0, 0, 0));
		// Each press builds a new window; the image is loaded from resources/ on the class path,
		// and pack sizes the window to the image.
		napoveda.addActionListener(e -> {
			JFrame okno = new JFrame(rb.getString("NAPOVEDA"));
			okno.add(new JScrollPane(new JLabel(new ImageIcon(
					getClass().getClassLoader().getResource("resources/" + getNapovedaFileName())))));
			okno.pack();
			okno.setVisible(true);
		});
		JPanel tlacitka = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		tlacitka.add(napoveda);
		add(tlacitka, BorderLayout.NORTH);
		frame.add(this);
		frame.pack();
		frame.setVisible(true);
	}
}
