/*
 * A Swing panel that shows a read-only table of sample statistics for the data behind a histogram,
 * and refreshes whenever that histogram reports a change. The constructor keeps the resource
 * bundle and the histogram, registers the panel as the histogram's change listener, and then
 * builds the grid. Column 0 holds group headers that span several rows, columns 1 and 2 hold the
 * row captions, and column 3 holds one value cell per statistic. graphChange recomputes every
 * statistic from the histogram's point list and writes the formatted results into the value cells,
 * or blanks them all when there is no data.
 */
package statistika.charakteristiky;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.swing.JPanel;

import statistika.gui.GuiConstants;
import statistika.gui.StatistikaLabel;
import statistika.gui.graph.GraphChangeListener;
import statistika.gui.graph.Histogram;
import statistika.gui.graph.HistogramTools;
import statistika.gui.graph.Point;
import statistika.mathutil.BasicOperation;

public class VyberoveCharakteristikyPanel extends JPanel implements
		GraphChangeListener {
	private static final long serialVersionUID = 2521850427028180667L;

	/**
	 * Each constant is both an index into fields and the grid row of its value cell in column 3,
	 * because the cell loop sets gridy to the array index. The captions in columns 1 and 2 are
	 * added in the same order, so reordering or inserting a constant means changing both the
	 * caption sequence and the row spans of the column-0 headers.
	 */
	public static final int CETNOST = 0;
	public static final int MINIMUM = 1;
	public static final int MAXIMUM = 2;
	public static final int PRUMER = 3;
	public static final int DOLNI_KVARTIL = 4;
	public static final int MEDIAN = 5;
	public static final int HORNI_KVARTIL = 6;
	public static final int ROZPTYL = 7;
	public static final int SMERODATNA_ODCHYLKA = 8;
	public static final int VARIACNI_KOEFICIENT = 9;
	public static final int SIKMOST = 10;
	public static final int SPICATOST = 11;
	public static final int MAD = 12;
	public static final int DOLNI_HRADBY = 13;
	public static final int HORNI_HRADBY = 14;

	ResourceBundle rb = null;
	/**
	 * Sets both the length of fields and the number of value rows the loop creates; it must stay
	 * equal to the number of index constants (15, for indices 0 to 14).
	 */
	private int NUM_OF_FIELDS = 15;
	/**
	 * Holds the value cells, filled in only by initGUI; graphChange writes into them by index.
	 */
	StatistikaLabel[] fields = new StatistikaLabel[NUM_OF_FIELDS];
	Histogram graph = null;

	/**
	 * The graph must be non-null, because a listener is registered on it immediately. The bundle
	 * must contain every caption key used in initGUI. No statistics are computed here, so the
	 * value cells stay empty until the histogram fires its first change.
	 */
	public VyberoveCharakteristikyPanel(ResourceBundle rb, Histogram graph) {
		this.rb = rb;
		this.graph = graph;
		graph.addGraphChangeListener(this);
		initGUI();
	}

	private void initGUI() {
		this.setLayout(new GridBagLayout());
		// A single constraints object is mutated and reused for every add. This works because
		// GridBagLayout stores its own copy of the constraints when a component is added, so later
		// edits to gbc do not move components that were already placed.
		GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,
						0, 0, 0), 0, 0);
		gbc.weightx = 0.0;

		// Empty header in row 0, sitting beside the count row, which belongs to no group.
		StatistikaLabel sl = new StatistikaLabel("",
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_1);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.FIRST_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.FIRST_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.FIRST_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);
		gbc.gridy += 1;

		// The header spans 6 rows, 1 through 6 (minimum to upper quartile). gridy then advances by
		// the same 6, so the next header starts at row 7. Each span and its matching gridy step
		// must change together, or the headers will overlap.
		gbc.gridheight = 6;
		sl = new StatistikaLabel(
				rb.getString("CHARAKTERISTIKY_MIRY_POLOHY"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_1);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.FIRST_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.FIRST_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.FIRST_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);
		gbc.gridy += 6;

		// Spans rows 7 to 9, covering variance, standard deviation and coefficient of variation.
		gbc.gridheight = 3;
		sl = new StatistikaLabel(rb
				.getString("CHARAKTERISTIKY_MIRY_VARIABILITY"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_1);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.FIRST_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.FIRST_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.FIRST_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);
		gbc.gridy += 3;

		// Rows 10 and 11, skewness and kurtosis, each get their own empty one-row header instead
		// of a group caption.
		gbc.gridheight = 1;
		sl = new StatistikaLabel("",
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_1);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.FIRST_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.FIRST_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.FIRST_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);
		gbc.gridy += 1;

		gbc.gridheight = 1;
		sl = new StatistikaLabel("",
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_1);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.FIRST_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.FIRST_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.FIRST_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);
		gbc.gridy += 1;

		// Spans rows 12 to 14, covering MAD and the two fence rows.
		gbc.gridheight = 3;
		sl = new StatistikaLabel(
				rb.getString("CHARAKTERISTIKY_ODLEHLE_POZOROVANI"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_1);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.FIRST_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.FIRST_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.FIRST_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);

		// Captions restart at the top in column 1. With gridwidth 2, each caption covers columns 1
		// and 2 for rows 0 to 12, one row per index constant from CETNOST to MAD.
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.gridheight = 1;
		gbc.gridwidth = 2;
		sl = new StatistikaLabel(rb.getString("CHARAKTERISTIKY_CETNOST"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);
		gbc.gridy += 1;

		gbc.gridheight = 1;
		sl = new StatistikaLabel(rb.getString("CHARAKTERISTIKY_MINIMUM"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);
		gbc.gridy += 1;

		gbc.gridheight = 1;
		sl = new StatistikaLabel(rb.getString("CHARAKTERISTIKY_MAXIMUM"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);
		gbc.gridy += 1;

		gbc.gridheight = 1;
		sl = new StatistikaLabel(rb.getString("CHARAKTERISTIKY_PRUMER"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);
		gbc.gridy += 1;

		gbc.gridheight = 1;
		sl = new StatistikaLabel(rb.getString("CHARAKTERISTIKY_DOLNI_KVARTIL"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);
		gbc.gridy += 1;

		gbc.gridheight = 1;
		sl = new StatistikaLabel(rb.getString("CHARAKTERISTIKY_MEDIAN"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);
		gbc.gridy += 1;

		gbc.gridheight = 1;
		sl = new StatistikaLabel(rb.getString("CHARAKTERISTIKY_HORNI_KVARTIL"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);
		gbc.gridy += 1;

		gbc.gridheight = 1;
		sl = new StatistikaLabel(
				rb.getString("CHARAKTERISTIKY_VYBEROVY_ROZPTYL"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);
		gbc.gridy += 1;

		gbc.gridheight = 1;
		sl = new StatistikaLabel(
				rb.getString("CHARAKTERISTIKY_VYBEROVA_ODCHYLKA"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);
		gbc.gridy += 1;

		gbc.gridheight = 1;
		sl = new StatistikaLabel(
				rb.getString("CHARAKTERISTIKY_VARIACNI_KOEFICIENT"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);
		gbc.gridy += 1;

		gbc.gridheight = 1;
		sl = new StatistikaLabel(rb.getString("CHARAKTERISTIKY_SIKMOST"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);
		gbc.gridy += 1;

		gbc.gridheight = 1;
		sl = new StatistikaLabel(rb.getString("CHARAKTERISTIKY_SPICATOST"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);
		gbc.gridy += 1;

		gbc.gridheight = 1;
		sl = new StatistikaLabel(rb.getString("CHARAKTERISTIKY_MAD"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setPreferredSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMinimumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setMaximumSize(GuiConstants.SECOND_ROW_DIMENSION);
		sl.setEditable(false);
		this.add(sl, gbc);
		gbc.gridy += 1;

		// At row 13 the layout splits. The fences caption takes only column 1 but spans rows 13
		// and 14. Column 2 then carries a separate lower-limit caption in row 13 and an
		// upper-limit caption in row 14. Unlike the other captions, these three get no fixed
		// sizes.
		gbc.gridheight = 2;
		gbc.gridwidth = 1;
		sl = new StatistikaLabel(rb.getString("CHARAKTERISTIKY_HRADBY"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setEditable(false);
		this.add(sl, gbc);
		gbc.gridx = 2;
		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		sl = new StatistikaLabel(rb.getString("CHARAKTERISTIKY_DOLNI_MEZ"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setEditable(false);
		this.add(sl, gbc);
		gbc.gridy += 1;

		gbc.gridheight = 1;
		gbc.gridwidth = 1;
		sl = new StatistikaLabel(rb.getString("CHARAKTERISTIKY_HORNI_MEZ"),
				GuiConstants.CHARAKTERISTIKY_TABLE_HEADER_2);
		sl.createThinBoarder();
		sl.setEditable(false);
		this.add(sl, gbc);

		// Value cells go in column 3, with cell i placed at row i. This is what keeps each value
		// aligned with the caption that has the same index.
		gbc.gridx = 3;
		gbc.gridy = 0;
		gbc.weightx = 0.0;
		for (int i = 0; NUM_OF_FIELDS > i; i++) {
			gbc.gridy = i;
			StatistikaLabel field = new StatistikaLabel("",
					GuiConstants.TABLE_BG_COLOR);
			field.setEditable(false);
			field.setPreferredSize(GuiConstants.THIRD_ROW_DIMENSION);
			field.setMinimumSize(GuiConstants.THIRD_ROW_DIMENSION);
			field.setMaximumSize(GuiConstants.THIRD_ROW_DIMENSION);
			field.createThinBoarder();
			fields[i] = field;
			this.add(field, gbc);
		}
	}

	@Override
	public void graphChange() {
		if ((graph.getPointList() == null)
				|| (graph.getPointList().size() <= 0)) {
			for (StatistikaLabel field : this.fields)
				field.setText("");
		} else {
			ArrayList<Point> data = HistogramTools.getFullDataList(graph
					.getPointList());
			// The count is boxed as a Float so it can go through the same number formatter, using
			// the "######" pattern. That pattern is also used for minimum, maximum, the quartiles,
			// MAD and both fences. Mean, variance, standard deviation, coefficient of variation,
			// skewness and kurtosis use the formatter's one-argument form instead.
			this.fields[CETNOST].setText(BasicOperation.formatNumber(
					Float.valueOf(BasicOperation.count(data)), "######"));
			this.fields[MINIMUM].setText(BasicOperation.formatNumber(
					BasicOperation.getXMin(data), "######"));
			this.fields[MAXIMUM].setText(BasicOperation.formatNumber(
					BasicOperation.getXMax(data), "######"));
			this.fields[PRUMER].setText(BasicOperation
					.formatNumber(BasicOperation.getMean(data).X));
			// The quartiles and median come from one percentile routine called with 25, 50 and 75.
			this.fields[DOLNI_KVARTIL].setText(BasicOperation.formatNumber(
					BasicOperation.getXPercentil(data, 25), "######"));
			this.fields[MEDIAN].setText(BasicOperation.formatNumber(
					BasicOperation.getXPercentil(data, 50), "######"));
			this.fields[HORNI_KVARTIL].setText(BasicOperation.formatNumber(
					BasicOperation.getXPercentil(data, 75), "######"));
			// getVariation, like getMean, getSikmost and getSpicatost, returns an object whose X
			// component is the value shown here.
			this.fields[ROZPTYL].setText(BasicOperation
					.formatNumber(BasicOperation.getVariation(data).X));
			// The standard deviation is not fetched separately. It is the square root of the
			// variance's X component, narrowed to float, so a variance of 4.0 displays as 2.0.
			// getVariation is evaluated a second time to get it.
			this.fields[SMERODATNA_ODCHYLKA].setText(BasicOperation
					.formatNumber((float) Math.sqrt(BasicOperation
							.getVariation(data).X)));
			this.fields[VARIACNI_KOEFICIENT].setText(BasicOperation
					.formatNumber(BasicOperation.getXVariacniKoeficient(data)));
			this.fields[SIKMOST].setText(BasicOperation
					.formatNumber(BasicOperation.getSikmost(data).X));
			this.fields[SPICATOST].setText(BasicOperation
					.formatNumber(BasicOperation.getSpicatost(data).X));
			this.fields[MAD].setText(BasicOperation.formatNumber(
					BasicOperation.getXmAD(data), "######"));
			// The lower and upper fences go in rows 13 and 14, beside the split fence captions.
			this.fields[DOLNI_HRADBY].setText(BasicOperation.formatNumber(
					BasicOperation.getXDolniHradby(data), "######"));
			this.fields[HORNI_HRADBY].setText(BasicOperation.formatNumber(
					BasicOperation.getXHorniHradby(data), "######"));
		}
	}
}
