package com.ibm.ac.info.analyzer.was.msgxml.provider;

/**
 * One message of a message XML file: its key, its text and the user response that explains what
 * to do about it.
 */
final class MessageElement 
{
	private final String _key;
	private final String _message;
	private final String _response;

	/**
	 * The values are stored as given and null is not checked; the fields are final, so an element
	 * never changes after it is built.
	 */
	MessageElement(String key, String message, String response)
	{
		_key = key;
		_message = message;
		_response = response;
	}

	/**
	 * @return the message key, e.g. "ABCD0001E"
	 */
	public String getKey()
	{
		return _key;
	}

	/**
	 * @return the message text, with {n} placeholders for its arguments
	 */
	public String getMessage()
	{
		return _message;
	}

	/**
	 * @return the user response, "" when the message has none
	 */
	public String getResponse()
	{
		return _response;
	}
}
