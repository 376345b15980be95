package statistika.gui.table;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * A scrolling table of a model with coloured headers; an optional one-row table of totals stands
 * under it, outside the scrolling, sharing its columns.
 */
public class TablePanel extends JPanel {

	private static final long serialVersionUID = 1L;

	public TablePanel(TableModel model, Color color, Dimension size) {
		this(model, null, color, size);
	}

	public TablePanel(TableModel model, TableModel sumModel, Color color, Dimension size) {
		super(new BorderLayout());
		JTable table = new JTable(model);
		table.getTableHeader().setBackground(color);
		JScrollPane scrollPane = new JScrollPane(table);
		scrollPane.setPreferredSize(size);
		add(scrollPane, BorderLayout.CENTER);
		if (sumModel != null) {
			// Both viewports keep room for a scroll bar, so the shared columns get the same widths.
			scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			JTable sumTable = new JTable(sumModel, table.getColumnModel());
			sumTable.setTableHeader(null);
			JScrollPane sumPane = new JScrollPane(sumTable, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
					JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			sumPane.setPreferredSize(new Dimension(size.width, sumTable.getRowHeight() + 3));
			add(sumPane, BorderLayout.SOUTH);
		}
	}
}
