/*
 * Swing table model showing, for each point of the list expanded by
 * HistogramTools.getFullDataList, its X value, row index and statistics computed against the whole
 * expanded sample. The row count follows the expanded list size, and each cell request rebuilds
 * and sorts that list, so rows come out in ascending order. graphChange fires a full data-changed
 * event so attached tables ask for every cell again.
 */
package statistika.charakteristiky.components.table;

import java.util.ArrayList;
import java.util.Collections;

import javax.swing.table.AbstractTableModel;

import statistika.gui.graph.GraphChangeListener;
import statistika.gui.graph.HistogramTools;
import statistika.gui.graph.Point;
import statistika.mathutil.BasicOperation;

public class TableModelVypocty extends AbstractTableModel implements GraphChangeListener{

	private static final long serialVersionUID = 1095932015666828512L;
	
	ArrayList<Point> data;
	String columnNames[]=null;
	/**
	 * This constructor sets nine; subclasses overwrite it after calling super.
	 */
	int columnCount = 0;
	
	public TableModelVypocty(ArrayList<Point> data, String[] columnNames){

		this.data = data;
		this.columnNames = columnNames;
		this.columnCount = 9;
	}

	@Override
	public int getRowCount() {
		int max = 0;
		
		// A null or empty list yields zero rows, so the table requests no cells.
		if(data !=null && data.size() > 0){
			ArrayList<Point> tmp = HistogramTools.getFullDataList(data);
			max = tmp.size();	
		}	
		
		return max;
	}

	@Override
	public int getColumnCount() {
		return this.columnCount;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		
		Float value = null;
		ArrayList<Point> tmp = HistogramTools.getFullDataList(data);
		Collections.sort(tmp);
		// Mean of the sorted sample, shared by columns 3 to 6, which raise the point minus this
		// mean to the powers 1 to 4.
		Point p = BasicOperation.getMean(tmp);
		
		switch (columnIndex) {
		case 0: value = tmp.get(rowIndex).X;break;
		case 1: value = (float)rowIndex;break;
		case 2: value = BasicOperation.getXOdchylkaOdMedianu(tmp.get(rowIndex), tmp);break;
		case 3: value = BasicOperation.getPointMinusMeanPowK(tmp.get(rowIndex), p, 1).X;break;
		case 4: value = BasicOperation.getPointMinusMeanPowK(tmp.get(rowIndex), p, 2).X;break;
		case 5: value = BasicOperation.getPointMinusMeanPowK(tmp.get(rowIndex), p, 3).X;break;
		case 6: value = BasicOperation.getPointMinusMeanPowK(tmp.get(rowIndex), p, 4).X;break;
		case 7: value = BasicOperation.getZSkore(tmp.get(rowIndex), tmp).X;break;
		case 8: value = BasicOperation.getXMedianScore(tmp.get(rowIndex),tmp);break;
		}
 
		// A column index without a case leaves value null before formatting.
		return BasicOperation.formatNumber(value, "########0.00");
	}
	
	@Override
	public String getColumnName(int column) {
		return this.columnNames[column];
	}

	@Override
	public void graphChange() {
		this.fireTableDataChanged();
		
	}
}
