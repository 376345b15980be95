/*
 * Builds the module's main panel through its controller with a Czech locale, enters data by
 * simulated clicks on its histogram, and checks the texts shown. One test checks that the expected
 * subpanels and the help resource exist. Another reads the statistic fields before and after the
 * data are removed. A third reads the calculation, totals and deviation tables cell by cell.
 */
package statistika.charakteristiky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JTable;

import org.junit.BeforeClass;
import org.junit.Test;

import statistika.gui.StatistikaLabel;
import statistika.gui.graph.GuiTestTools;
import statistika.gui.table.TablePanel;

public class CharakteristikyPanelTest {

	private final CharakteristikyController controller = new CharakteristikyController();
	/**
	 * Built in the field initializer, so JUnit 4 creates a fresh panel for each test, after the
	 * default locale has been set.
	 */
	private final CharakteristikyPanel panel = (CharakteristikyPanel) controller.getMainPanel(new Locale("cs", "CZ"));

	@BeforeClass
	public static void tecka() {
		// Makes the formatted numbers use a decimal point, as in the expected "2.00".
		Locale.setDefault(Locale.US);
	}

	/** The data 0, 1, 1, 3, 5: mean 2, deviations -2, -1, -1, 1, 3. */
	private void zadejData() {
		GuiTestTools.klik(panel.graph, 0f, 1f);
		GuiTestTools.klik(panel.graph, 1f, 2f);
		GuiTestTools.klik(panel.graph, 3f, 1f);
		GuiTestTools.klik(panel.graph, 5f, 1f);
	}

	/**
	 * Casts each cell to String, so the table models must return Strings.
	 */
	private static List<String> radek(JTable t, int r) {
		List<String> radek = new ArrayList<String>();
		for (int c = 0; c < t.getColumnCount(); c++)
			radek.add((String) t.getValueAt(r, c));
		return radek;
	}

	@Test
	public void programSestaviOknoSNapovedou() {
		// Exactly one characteristics panel and two tables, and the help image must exist on the
		// class path.
		assertEquals(1, GuiTestTools.najdi(panel, VyberoveCharakteristikyPanel.class).size());
		assertEquals(2, GuiTestTools.najdi(panel, TablePanel.class).size());
		assertNotNull(controller.getClass().getClassLoader().getResource("resources/" + controller.getNapovedaFileName()));
	}

	@Test
	public void charakteristikyOdpovidajiDatumAPrazdnaDataJeSmazou() {
		StatistikaLabel[] fields = GuiTestTools.najdi(panel, VyberoveCharakteristikyPanel.class).get(0).fields;
		zadejData();
		List<String> hodnoty = new ArrayList<String>();
		for (StatistikaLabel field : fields)
			hodnoty.add(field.getText());
		// The values follow from the data: 5 observations from 0 to 5 with mean 2, quartiles 1, 1,
		// 3, variance 4, skewness 0.45, kurtosis -1.75, MAD 1, and fences 1 - 3 = -2 and 3 + 3 =
		// 6.
		assertEquals(List.of("5", "0", "5", "2.00", "1", "1", "3", "4.00", "2.00", "1.00", "0.45", "-1.75", "1", "-2", "6"), hodnoty);
		// A click at height 0 removes each column, so the fields must go empty.
		for (float x : new float[] { 0f, 1f, 3f, 5f })
			GuiTestTools.klik(panel.graph, x, 0f);
		for (StatistikaLabel field : fields)
			assertEquals("", field.getText());
	}

	@Test
	public void tabulkyVypisujiVypoctyASoucty() {
		zadejData();
		List<TablePanel> tabulky = GuiTestTools.najdi(panel, TablePanel.class);
		List<JTable> vypocty = GuiTestTools.najdi(tabulky.get(0), JTable.class);
		// One row per observation, not per column: value 1 has frequency 2.
		assertEquals(5, vypocty.get(0).getRowCount());
		// The row for value 5: deviation 3 with powers 9, 27 and 81, z-score 3 / 2 = 1.5 and
		// median score (5 - 1) / 1 = 4.
		assertEquals(List.of("5.00", "4.00", "4.00", "3.00", "9.00", "27.00", "81.00", "1.50", "4.00"), radek(vypocty.get(0), 4));
		// Totals: sum 10, deviations 0, squares 16, cubes 18 and fourth powers 100.
		assertEquals(List.of("10.00", "", "", "0.00", "16.00", "18.00", "100.00", "", ""), radek(vypocty.get(1), 0));
		JTable odchylky = GuiTestTools.najdi(tabulky.get(1), JTable.class).get(0);
		List<String> serazene = new ArrayList<String>();
		for (int r = 0; r < odchylky.getRowCount(); r++)
			serazene.addAll(radek(odchylky, r));
		assertEquals(List.of("0.00", "0.00", "0.00", "1.00", "1.00", "2.00", "2.00", "3.00", "4.00", "4.00"), serazene);
	}
}
