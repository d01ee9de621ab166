package com.ibm.ac.si.api.ext;

import com.ibm.ac.si.mr.MediaInfo;
import com.ibm.namespaces.autonomic.solutioninstall.base.DisplayElement;

/**
 * The display information (a text and its message key) of a descriptor element, with the media
 * that holds its translations.
 */
public class SIDisplayElement
{
	static final String COPYRIGHT_NOTICE = "(C)Copyright Acme Software 2003, 2005";

	private DisplayElement displayElement;

	/**
	 * Null until setMediaInfo is called. The constructor leaves it unset.
	 */
	private MediaInfo mediaInfo;

	/**
	 * @param displayElement the display element of the descriptor.
	 */
	public SIDisplayElement(DisplayElement displayElement)
	{
		this.displayElement = displayElement;
	}

	/**
	 * @param mediaInfo the media of the descriptor.
	 */
	public void setMediaInfo(MediaInfo mediaInfo)
	{
		// Replaces any media set before. Null is accepted.
		this.mediaInfo = mediaInfo;
	}
}
