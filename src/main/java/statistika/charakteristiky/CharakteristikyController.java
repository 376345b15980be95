/*
 * Launches the CharakteristikyPanel screen: it supplies that panel and a help image name to
 * AbstractController, and main opens the screen in its own frame.
 */
package statistika.charakteristiky;

import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.JPanel;

import statistika.AbstractController;
import statistika.gui.GuiConstants;

public class CharakteristikyController extends AbstractController{

	private static final long serialVersionUID = -516803874336472752L;

	@Override
	protected JPanel getMainPanel(final Locale l) {
		return new CharakteristikyPanel(l);
	}

	@Override
	protected String getNapovedaFileName() {
		return "Charakteristiky_help.jpg";
	}
	
	/**
	 * Standalone start always uses the cs_CZ locale, and closing the frame exits the whole JVM.
	 */
	public static void main(String[] arg){
		final AbstractController c = new CharakteristikyController();
		final JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setMinimumSize(GuiConstants.CHARAKTERISTIKY_FRAME_DIMENSION);
		c.initGui(new Locale("cs", "CZ"), frame);
	}

}
