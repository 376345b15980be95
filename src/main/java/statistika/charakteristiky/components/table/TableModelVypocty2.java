/*
 * One-row summary table model with the same nine columns as TableModelVypocty. Column 0 holds the
 * sum of the expanded data, and columns 3 to 6 hold sums of each point minus the mean raised to
 * the powers 1 to 4. Every cell request recomputes from the shared list, and graphChange fires a
 * data-changed event so the row is read again.
 */
package statistika.charakteristiky.components.table;

import java.util.ArrayList;
import java.util.Collections;

import javax.swing.table.AbstractTableModel;

import statistika.gui.graph.GraphChangeListener;
import statistika.gui.graph.HistogramTools;
import statistika.gui.graph.Point;
import statistika.mathutil.BasicOperation;

public class TableModelVypocty2 extends AbstractTableModel implements GraphChangeListener{

	private static final long serialVersionUID = 5141421684294204356L;
	ArrayList<Point> data;
	private static int COLUMN_COUNT = 9;
	private static int ROW_COUNT = 1;
	
	public TableModelVypocty2(ArrayList<Point> data){
		this.data = data;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {

		Float value = null;
		ArrayList<Point> tmp = HistogramTools.getFullDataList(data);
		Collections.sort(tmp);
		
		switch (columnIndex) {
		case 0: value =BasicOperation.getSum(tmp).X;break;
		case 3: value = BasicOperation.getSumPointMinusMeanPowK(tmp, 1).X;break;
		case 4: value = BasicOperation.getSumPointMinusMeanPowK(tmp, 2).X;break;
		case 5: value =  BasicOperation.getSumPointMinusMeanPowK(tmp, 3).X;break;
		case 6: value =  BasicOperation.getSumPointMinusMeanPowK(tmp, 4).X;break;
		}
 
		// Columns 1, 2, 7 and 8 have no case and pass a null value to formatNumber.
		return BasicOperation.formatNumber(value, "########0.00");
	}

	@Override
	public int getColumnCount() {
		return COLUMN_COUNT;
	}

	@Override
	public int getRowCount() {
		return ROW_COUNT;
	}
	
	@Override
	public String getColumnName(int column) {
		
		return null;
	}
	
	@Override
	public void graphChange() {
		this.fireTableDataChanged();	
	}

}
