/*
 * Two-column table model that, on each cell request, expands the shared point list, passes it
 * through BasicOperation.getXOdchylkyOdMedianu, sorts it and returns either a point's X or the row
 * index as formatted text.
 */
package statistika.charakteristiky.components.table;

import java.util.ArrayList;
import java.util.Collections;

import statistika.gui.graph.HistogramTools;
import statistika.gui.graph.Point;
import statistika.mathutil.BasicOperation;

public class TableModelTab2 extends TableModelVypocty{

	private static final long serialVersionUID = 1L;
	
	public TableModelTab2(ArrayList<Point> data, String[] columnNames){
		super(data,columnNames);
		// Must follow the super call, which sets the column count to nine.
		columnCount = 2;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
	
		Float value = null;
		ArrayList<Point> tmp = HistogramTools.getFullDataList(data);
		tmp = BasicOperation.getXOdchylkyOdMedianu(tmp);
		Collections.sort(tmp);
		 
		switch (columnIndex) {
		case 0: value = tmp.get(rowIndex).X;break;
		case 1: value = (float)rowIndex;break;
		}
 
		return BasicOperation.formatNumber(value, "########0.00");
	
	}

}
