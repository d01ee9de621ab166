/*
 * Arranges a toolbar's children in one row: the last child is pinned to the right edge, the others
 * run left to right with SPACING between them, and a Combo among them stretches to fill the
 * leftover width. Every child is centred vertically inside the margins.
 */
package com.ibm.ac.nl.translator.internal.ui.views.browser;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;

public class BrowserToolbarLayout extends Layout {

	private static final int SPACING = 5;

	private static final int EXTRA_BUSY_SPACING = 2;

	private static final int MARGIN = 2;

	@Override
	protected Point computeSize(Composite parentComposite, final int wHint,
			final int hHint, final boolean flushCache) {

		// With a fixed height hint both hints are returned unchanged; otherwise the height is the
		// tallest child plus top and bottom margins.
		if (hHint != -1)
			return new Point(wHint, hHint);

		final Control[] compositeChildren = parentComposite.getChildren();

		int h = 0;
		final int size = compositeChildren.length;

		for (int i = 0; i < size; i++)
			h = Math.max(h, compositeChildren[i].computeSize(-1, -1).y);

		return new Point(wHint, h + MARGIN * 2);
	}

	@Override
	protected void layout(final Composite parentComposite,
			final boolean flushCache) {
		final Control[] compositeChildren = parentComposite.getChildren();
		final Rectangle r = parentComposite.getClientArea();
		final int size = compositeChildren.length;

		final Point[] sizes = new Point[size];
		for (int i = 0; i < size; i++) {
			sizes[i] = compositeChildren[i].computeSize(-1, -1);
		}

		final int h = r.height - MARGIN * 2;

		int busy = size - 1;
		// The last child is placed first, EXTRA_BUSY_SPACING in from the right edge.
		compositeChildren[busy].setBounds(r.x + r.width - EXTRA_BUSY_SPACING - sizes[busy].x,
				r.y + MARGIN + (h - sizes[busy].y) / 2, sizes[busy].x,
				sizes[busy].y);

		int isCombo = -1;
		// Example: width 300, a 20-wide button, a Combo, and a 16-wide last child give
		// 300-4-10-16-2=268, minus 20 leaves 248 for the Combo.
		int totalWidth = r.width - MARGIN * 2 - (size - 1) * SPACING
				- sizes[size - 1].x - EXTRA_BUSY_SPACING;
		for (int i = 0; i < size - 1; i++) {
			if (compositeChildren[i] instanceof Combo)
				isCombo = i;
			else
				totalWidth -= sizes[i].x;
		}

		// If several children are Combos, only the last one found is stretched.
		if (isCombo >= 0)
			sizes[isCombo].x = totalWidth;

		int x = MARGIN;
		for (int i = 0; i < size - 1; i++) {
			compositeChildren[i].setBounds(r.x + x, r.y + MARGIN
					+ (h - sizes[i].y) / 2, sizes[i].x, sizes[i].y);
			x += SPACING + sizes[i].x;
		}
	}

}
