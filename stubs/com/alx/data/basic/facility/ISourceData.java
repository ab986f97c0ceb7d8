// Stand-in for the host program: the data of a source.
package com.alx.data.basic.facility;

public interface ISourceData {
	String getName();
}
