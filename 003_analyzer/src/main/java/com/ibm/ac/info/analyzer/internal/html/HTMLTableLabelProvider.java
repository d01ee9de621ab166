package com.ibm.ac.info.analyzer.internal.html;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;

public class HTMLTableLabelProvider extends ColumnLabelProvider {
	
	private final int _columnIndex;
	
	/**
	 * The column index matches the header order in HTMLControl: 0 pattern, 1 message, 2
	 * foreground, 3 background.
	 */
	public HTMLTableLabelProvider(int columnIndex) {
		_columnIndex = columnIndex;
	}
	
	public Color getBackground(Object element) {
	    
	    if (element instanceof HTMLElement) {
			HTMLElement data = (HTMLElement) element;
			switch (_columnIndex) {
			// The foreground column shows the foreground color as its cell background, and falls
			// back to the background color when no foreground is set.
			case 2:
				if (data.getForegroundColor() != null) {
					RGB rgb = data.getForegroundColor();
					// A new Color is created on every call and is never disposed here.
					return new Color(null,rgb.red,rgb.green,rgb.blue);
				}
				break;
			case 3:
				break;
			default:
				return null;
			}
			// column 3, and column 2 without a foreground color
			if (data.getBackgroundColor() != null) {
				RGB rgb = data.getBackgroundColor();
				return new Color(null,rgb.red,rgb.green,rgb.blue);
			}
		}
		return null;
	}
	
	public Color getForeground(Object element) {
		return super.getForeground(element);
	}
	

	/**
	 * @see org.eclipse.jface.viewers.ILabelProvider#getText(java.lang.Object)
	 */
	public String getText(Object element) {
		if (element instanceof URLElement && _columnIndex == 0) {			
			return ((URLElement)element).getUrl().toString();		
		}else if (element instanceof HTMLElement && _columnIndex == 0 ) {			
			HTMLElement html = (HTMLElement) element;
			return html.getRecordPattern();
		}else if (element instanceof HTMLElement && _columnIndex == 1 ) {
			HTMLElement html = (HTMLElement) element;
			return html.getMessagePattern();
		}
		// Empty text for the color columns and for URL elements outside column 0.
		return "";
	}

}
