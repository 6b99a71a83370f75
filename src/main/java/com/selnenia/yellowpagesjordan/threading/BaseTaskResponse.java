/*
 * Generic result holder that pairs an int status from StatusCode with optional data and an extra
 * value. The single-argument data constructor marks the response as STATUS_OK.
 */
package com.selnenia.yellowpagesjordan.threading;

public class BaseTaskResponse<T, E> {
	
	public interface StatusCode {
		public static final int STATUS_OK_START = 0;
		public static final int STATUS_OK = 1;
		public static final int STATUS_NETWORK_ERROR = 2;
		public static final int STATUS_DATA_ERROR = 4;
		public static final int STATUS_WARNING = 8;
		public static final int STATUS_FIRST_TIME_NETWORK_ERROR = 22;
		
	}
	public int status;
	public T data;
	public E extra;
	
	/**
	 * Leaves status at 0, equal to STATUS_OK_START, with data and extra null.
	 */
	public BaseTaskResponse() {
		
	}
	
	public BaseTaskResponse(int status) {
		this.status = status;
		data=null;
	}
	
	public BaseTaskResponse(T data){
		status = StatusCode.STATUS_OK;
		this.data = data;
	}
	
	public BaseTaskResponse(int status,T data){
		this.status = status;
		this.data = data;
	}
	
	@Override
	public String toString() {
		return "TaskResponse [status=" + status + ", data=" + data
				+ ", extra=" + extra + "]";
	}

}
