/*
 * Builds a screen around one Histogram whose point list is shared by a box plot and three table
 * models, each registered as a change listener on the histogram. The constructor loads the
 * resources.gui_labels bundle before initGui runs, because every label and column header is read
 * from rb. initGui creates the histogram before calling getVypoctyPanel and getTab2panel, since
 * both read its point list. In the outer grid, column 0 rows 0–1 hold the
 * VyberoveCharakteristikyPanel, column 1 stacks histogram over box plot, and rows 2–3 span both
 * columns with the table caption and tables.
 */
package statistika.charakteristiky;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JPanel;

import statistika.charakteristiky.components.table.TableModelTab2;
import statistika.charakteristiky.components.table.TableModelVypocty;
import statistika.charakteristiky.components.table.TableModelVypocty2;
import statistika.gui.GuiConstants;
import statistika.gui.StatistikaLabel;
import statistika.gui.graph.BoxPlot;
import statistika.gui.graph.Histogram;
import statistika.gui.table.TablePanel;

public class CharakteristikyPanel extends JPanel{

	private static final long serialVersionUID = -1708172174497974440L;
	
	public ResourceBundle rb = null;
	
	/**
	 * Set in initGui; it must exist before the helper panels are built, or their
	 * graph.getPointList() calls would hit null.
	 */
	Histogram graph;
	
	public CharakteristikyPanel(Locale locale){
		rb = ResourceBundle.getBundle("resources.gui_labels", locale, getClass().getClassLoader());
		initGui();
	}
	
	private void initGui(){
		setLayout(new GridBagLayout());
		// konstruktor histogramu:
		// minX, maxX, délka osy X (cm), oddělovací čárky, minY, maxY, oddělovací čárky, 
		// délka osy Y (cm), příznak povolení akce s pamětí
		graph = new Histogram(-6f, 11f, 2f, 1f, 0f, 10f, 1f, 1f, true, this);
		// This constraint object is reused for every outer cell, so later cells inherit BOTH fill,
		// the 5 px insets and any weight set earlier.
		GridBagConstraints gbc = new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, 
				GridBagConstraints.BOTH, new Insets(5,5,5,5), 0, 0); 
		// Spans rows 0 and 1 so it sits beside both the histogram and the box plot.
		gbc.gridheight=2;
		JPanel chPanel = new VyberoveCharakteristikyPanel(rb, graph);
		chPanel.setPreferredSize(GuiConstants.CHARAKTERYSTIKY_PANEL_DIMENSION);
		chPanel.setMinimumSize(GuiConstants.CHARAKTERYSTIKY_PANEL_DIMENSION);
		chPanel.setMaximumSize(GuiConstants.CHARAKTERYSTIKY_PANEL_DIMENSION);
		add(chPanel, gbc);
		
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc2 = new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, 
				GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0);
		
		StatistikaLabel sumaLabel = new StatistikaLabel(rb.getString("SUMA"), GuiConstants.HEADER_COLOR);
		
		gbc2.anchor = GridBagConstraints.SOUTH;
		panel.add(sumaLabel, gbc2);
		// The sum label takes no extra width; leftover width is split 0.8 to 0.2, so the
		// computation table grows four times as fast as the second table.
		gbc2.weightx=0.8;
		gbc2.anchor=GridBagConstraints.NORTH;
		gbc2.gridx=1;
		gbc2.insets = new Insets(0,0,0,5);
		panel.add(getVypoctyPanel(), gbc2);
		gbc2.weightx=0.2;
		gbc2.gridx=2;
		gbc2.anchor=GridBagConstraints.NORTH;
		gbc2.insets = new Insets(0,5,0,0);
		panel.add(getTab2panel(), gbc2); 
		
		// Row 2 is the first row below the two rows taken by the left-hand panel.
		gbc.gridy+=2;
		gbc.gridheight=1;
		gbc.gridwidth=2;
		gbc.weightx=1;
		gbc.anchor=GridBagConstraints.NORTH;
		StatistikaLabel tabLabel = new StatistikaLabel(rb.getString("CHARAKTERISTIKY_TAB_LABEL"));
		tabLabel.setOpaque(false);
		add(tabLabel, gbc);
		gbc.gridy++;
		gbc.gridheight=1;
		gbc.gridwidth=2;
		gbc.weightx=1;
		add(panel, gbc);
		gbc.gridwidth=1;
		// Moves back to row 0 of column 1; weightx is still 1 from above, and both graphs get
		// weighty 0.5 so they share height equally.
		gbc.gridy=0;
		gbc.gridx++;
		gbc.weighty=0.5;
		add(graph, gbc);
		gbc.gridy++;
		// Built with the same x range (-6 to 11), axis length and tick spacing as the histogram,
		// so both plots line up on the same axis.
		BoxPlot bp = new BoxPlot(-6f, 11f, 2f, 1f, this, graph.getPointList());
		graph.addGraphChangeListener(bp);
		add(bp, gbc);
	}

	private JPanel getTab2panel(){
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets=new Insets(0,0,0,0);
		JPanel panel = new JPanel(new GridBagLayout());
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor=GridBagConstraints.NORTHWEST;
		StatistikaLabel label = new StatistikaLabel(rb.getString("CHARAKTERISTIKY_TAB2_LABEL"));
		label.setOpaque(false);
		panel.add(label, gbc);
		String[] columnNames = 
		{	rb.getString("CHARAKTERISTIKY_TAB2_COLUMN_1"),
			rb.getString("CHARAKTERISTIKY_TAB2_COLUMN_2")
		};
		// Reads the same point list the histogram owns instead of a copy of the data.
		TableModelTab2 tmTab2 = new TableModelTab2(graph.getPointList(), columnNames);
		TablePanel tablePanel = new TablePanel(tmTab2, GuiConstants.VNITRNI_COLOR, new Dimension(GuiConstants.TAB2_DIMENSION));
		graph.addGraphChangeListener(tmTab2);
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.weightx=1;
		gbc.anchor=GridBagConstraints.NORTH;
		panel.add(tablePanel, gbc);
		return panel;
	}
	
	private JPanel getVypoctyPanel(){
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		JPanel panel = new JPanel(new GridBagLayout());
		
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		StatistikaLabel label = new StatistikaLabel(rb.getString("CHARAKTERISTIKY_TAB1_LABEL"));
		label.setOpaque(false);
		panel.add(label, gbc);
		String[] columnNames = 
		{	rb.getString("CHARAKTERISTIKY_COLUMN_1"),
			rb.getString("CHARAKTERISTIKY_COLUMN_2"),
			rb.getString("CHARAKTERISTIKY_COLUMN_3"), 
			rb.getString("CHARAKTERISTIKY_COLUMN_4"), 
			rb.getString("CHARAKTERISTIKY_COLUMN_5"), 
			rb.getString("CHARAKTERISTIKY_COLUMN_6"), 
			rb.getString("CHARAKTERISTIKY_COLUMN_7"), 
			rb.getString("CHARAKTERISTIKY_COLUMN_8"),
			rb.getString("CHARAKTERISTIKY_COLUMN_9")
		};
		TableModelVypocty tmVypocty = new TableModelVypocty(graph.getPointList(), columnNames);
		TableModelVypocty2 tmVypocty2 = new TableModelVypocty2(graph.getPointList());
		// This TablePanel takes two models, both built on the histogram's point list and both
		// registered as listeners below.
		TablePanel tablePanel = new TablePanel(tmVypocty, tmVypocty2, GuiConstants.VNITRNI_COLOR, new Dimension(GuiConstants.TAB1_DIMENSION));
		graph.addGraphChangeListener(tmVypocty);
		graph.addGraphChangeListener(tmVypocty2);
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.weightx=1;
		panel.add(tablePanel, gbc);
		return panel;
	}
}
