// Stand-in for the host program: the data of a destination (type only).
package com.alx.data.basic.facility;

public interface IDestinationData {
}
