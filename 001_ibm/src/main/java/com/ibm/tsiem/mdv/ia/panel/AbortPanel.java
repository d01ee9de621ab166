/*
 * Builds an installer panel shown on abort, made of a read-only wrapping text area and one exit
 * button, with their texts resolved through the proxy's variable substitution. setupUI stores the
 * proxy and builds the components only on its first call, so it must run before getTitle or
 * panelIsDisplayed, which also read the proxy. On display the panel hides and disables the
 * installer's exit, previous and next buttons, leaving its own button, which aborts the
 * installation, as the only way forward.
 */
package com.ibm.tsiem.mdv.ia.panel;

import com.ibm.ac.coi.ext.ia.plugin.VerticalFlowLayout;
import com.ibm.tsiem.mdv.ia.helper.UITools;
import com.zerog.ia.api.pub.CustomCodePanel;
import com.zerog.ia.api.pub.CustomCodePanelProxy;
import com.zerog.ia.api.pub.GUIAccess;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * This custom panel is displayed on abort
 */
public class AbortPanel extends CustomCodePanel
{
	/**
	 * Guards initialize so that repeated setupUI calls do not add the components a second time.
	 */
	private boolean isInitialized = false;
	private CustomCodePanelProxy proxy = null;

	private static final long serialVersionUID = 0L;
	private JTextArea txtExplanation = new JTextArea();
	private JButton btnExit = new JButton();

	private void initialize()
	{
		String methodName = "initialize";
		UITools.getLogger().entering(this.getClass().getName(), methodName);
		setBackground(Color.decode("#FFFFFF"));
		JPanel uiPanel = new JPanel();
		uiPanel.setLayout(new VerticalFlowLayout(12));
		uiPanel.setBackground(getBackground());
		JPanel explPanel = new JPanel(new GridLayout(1, 1));
		explPanel.setBackground(getBackground());
		// The text is substituted once, when the panel is built, and is not refreshed on later
		// displays.
		txtExplanation.setText(proxy.substitute("$ABORT_PANEL_CONTENT$"));
		txtExplanation.setFont(getFont());
		txtExplanation.setBackground(getBackground());
		txtExplanation.setLineWrap(true);
		txtExplanation.setEditable(false);
		txtExplanation.setFocusable(false);
		txtExplanation.setHighlighter(null);
		txtExplanation.setWrapStyleWord(true);
		txtExplanation.setOpaque(true);
		explPanel.add(txtExplanation);
		uiPanel.add(explPanel);

		JPanel btnPanel = new JPanel();
		btnPanel.setBackground(getBackground());
		btnPanel.setLayout(new BoxLayout(btnPanel, BoxLayout.X_AXIS));
		btnExit.setFont(getFont());
		btnExit.setOpaque(true);
		btnPanel.add(btnExit);
		// Glue after the button pushes it to the left edge of the row.
		btnPanel.add(Box.createHorizontalGlue());
		btnExit.setText(proxy.substitute("$ABORT_PANEL_EXIT$"));
		btnExit.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ae)
			{
				// Ends the installation with status -1.
				proxy.abortInstallation(-1);
			}
		});
		uiPanel.add(btnPanel);
		setLayout(new VerticalFlowLayout(1));
		add(uiPanel);
		UITools.getLogger().exiting(this.getClass().getName(), methodName);
	}

	@Override
	public boolean setupUI(CustomCodePanelProxy setupProxy)
	{
		String methodName = "setupUI";
		UITools.getLogger().entering(this.getClass().getName(), methodName, setupProxy);
		// The proxy is replaced on every call, even when the components already exist, so later
		// lookups use the newest one.
		proxy = setupProxy;
		if (!isInitialized)
		{
			initialize();
			isInitialized = true;
		}
		UITools.getLogger().exiting(this.getClass().getName(), methodName, isInitialized);
		return true;
	}

	@Override
	public String getTitle()
	{
		return proxy.substitute("$ABORT_PANEL_TITLE$");
	}

	@Override
	public boolean okToContinue()
	{
		return true;
	}

	@Override
	public boolean okToGoPrevious()
	{
		return true;
	}

	/**
	 * hide and disable the IA navigation buttons
	 */
	@Override
	public void panelIsDisplayed()
	{
		UITools.getLogger().finest("Disabling IA buttons");
		GUIAccess gui = (GUIAccess) proxy.getService(GUIAccess.class);
		gui.setExitButtonEnabled(false);
		gui.setExitButtonVisible(false);
		gui.setPreviousButtonVisible(false);
		gui.setPreviousButtonEnabled(false);
		gui.setNextButtonVisible(false);
		gui.setNextButtonEnabled(false);
	}

}
