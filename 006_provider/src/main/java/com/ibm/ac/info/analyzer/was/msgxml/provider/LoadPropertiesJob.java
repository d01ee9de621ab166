/*
 * Pairs each message read from the source-locale files with the message that has the same key in
 * the same-named file of the target-locale directory. The constructor resolves both directories
 * under root. run parses each source file with TMSMessageParser, indexes its elements by key, and
 * then parses the matching target file. getProperties returns null until run has been called.
 */
package com.ibm.ac.info.analyzer.was.msgxml.provider;

import com.ibm.ac.nl.translator.internal.utils.ProgressListenerImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;

/**
 * A background job to read the message properties
 *
 */
final class LoadPropertiesJob implements IRunnableWithProgress{
	private String _sourceLocale;
	private String _targetLocale;
	private Map propertiesMap;
	LoadPropertiesJob(String sourceLocale, String targetLocale, String root){
		// For example, "en" and "de" give root/en and root/de; only when both are "default" is
		// root itself used for both.
		if(!Objects.equals(targetLocale, sourceLocale) || !targetLocale.equals("default"))
		{
			_sourceLocale = root+File.separatorChar+sourceLocale;
			_targetLocale = root+File.separatorChar+targetLocale;
		}
		else
		{
			_sourceLocale = root;
			_targetLocale = root;
		}
	}
	public void run(IProgressMonitor monitor) {
		// Replaced on each run, so results from an earlier run are discarded.
		propertiesMap = new HashMap();
		ProgressListenerImpl listenerImpl = new ProgressListenerImpl("Load properties", monitor); 
		File source = new File(_sourceLocale);
		if(source.exists() && source.isDirectory()){
			File[]files = source.listFiles();			
			listenerImpl.workStarted(files.length);
			for(int i = 0 ; i < files.length; i++){
				// Rebuilt for each file, so keys are only matched within files of the same name.
				HashMap map = new HashMap();
				try {
					TMSMessageParser parser = new TMSMessageParser();
					ArrayList list = parser.parse( new BufferedReader(new FileReader(files[i]), 65536));
					for(int j = 0 ; j < list.size() ; j++){
						MessageElement ele = (MessageElement) list.get(j);
						map.put(ele.getKey(),ele);
					}
					File target = new File(_targetLocale+File.separatorChar+files[i].getName());
					if(target.exists()){
						parser = new TMSMessageParser();
						list = parser.parse( new BufferedReader(new FileReader(target), 65536));
						for(int j = 0 ; j < list.size() ; j++){
							MessageElement ele = (MessageElement) list.get(j);
							// Keys found only in the target are skipped, and source messages with
							// no target match get no entry.
							if(map.containsKey(ele.getKey()))
								propertiesMap.put(map.get(ele.getKey()),ele);
						}
					}
				} catch (FileNotFoundException e) {}
				// Counted once per file, even when that file could not be opened.
				listenerImpl.workDone(1);
			}
		}
		listenerImpl.workCompleted();
	}

	/**
	 * @return map from source message element to matching target message element, null if not yet read.
	 */
	public Map getProperties(){
		return propertiesMap;
	}

}
