package com.ibm.ac.info.analyzer.internal.html;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;

public class HTMLTableLabelProvider extends ColumnLabelProvider {
	
	private final int _columnIndex;
	
	private final Map<RGB, Color> _colors = new HashMap<RGB, Color>();
	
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
					// Colors are cached per RGB and disposed with this provider.
					return getColor(rgb);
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
				return getColor(rgb);
			}
		}
		return null;
	}
	
	public Color getForeground(Object element) {
		return super.getForeground(element);
	}
	
	private Color getColor(RGB rgb) {
		Color color = _colors.get(rgb);
		if (color == null) {
			color = new Color(null,rgb.red,rgb.green,rgb.blue);
			_colors.put(new RGB(rgb.red,rgb.green,rgb.blue), color);
		}
		return color;
	}
	
	public void dispose() {
		for (Color color : _colors.values()) {
			color.dispose();
		}
		_colors.clear();
		super.dispose();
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
