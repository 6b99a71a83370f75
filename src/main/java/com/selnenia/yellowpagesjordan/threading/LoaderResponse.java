/*
 * Response type whose extra slot carries a Throwable.
 */
package com.selnenia.yellowpagesjordan.threading;

public class LoaderResponse<T> extends BaseTaskResponse<T, Throwable> {


	public LoaderResponse() {
		super();
	}

}
