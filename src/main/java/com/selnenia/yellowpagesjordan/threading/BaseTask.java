/*
 * Runs the work of an AbstractTaskCommander on an AsyncTask and reports its progress to an
 * optional AbstractTaskCallback. The running and asyncFinished flags are set from TaskLoader
 * callbacks, and executeAsync reads them to decide whether to start a new task.
 */
package com.selnenia.yellowpagesjordan.threading;

import android.content.Context;
import android.os.AsyncTask;

public abstract class BaseTask<T> {

	private TaskLoader mTask;

	private Context mContext;
	private boolean running = false;
	private boolean asyncFinished = false;

	private AbstractTaskCallback<T> mListener;

	private AbstractTaskCommander<T> mCommander;

	public BaseTask(Context context, AbstractTaskCommander<T> commander) {
		mContext = context;
		mCommander = commander;
	}

	public void setTaskHelperCallback(AbstractTaskCallback<T> l) {
		mListener = l;
	}

	public void executeAsync(Object... params) {
		executeAsync(false, false, params);
	}

	public void executeAsync(boolean oneTimeExecution, boolean overrideRunning, Object... params) {
		// This skips work only in one case: a one-time request after an earlier run has finished
		// with a non-null result.
		if (oneTimeExecution && !asyncFinished || !oneTimeExecution) {
			// With overrideRunning set, the current task is cancelled and replaced. Without it,
			// the call is dropped while a task runs.
			if (overrideRunning || (!overrideRunning && !isRunning())) {
				if (overrideRunning) {
					cancelAsync();
				}

				mTask = new TaskLoader() {

					@Override
					protected T doInBackground(Object... params) {
						// A null commander yields a null result, so asyncFinished stays false.
						return mCommander == null ? null : mCommander.executeAsync(mContext, params);
					}
				};
				mTask.execute(params);
			}
		}
	}

	public void cancelAsync() {
		if (mTask != null) {
			if (mTask.getStatus() != AsyncTask.Status.FINISHED) {
				mTask.cancel(true);
				running = false;
			}
		}
	}

	public boolean isRunning() {
		return running;
	}


	abstract class TaskLoader extends AsyncTask<Object, Void, T> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// AsyncTask.execute runs onPreExecute on the calling thread before returning, so
			// isRunning is true by the time executeAsync returns.
			running = true;
			asyncFinished = false;
			if (mListener != null) {
				mListener.onPreExecute();
			}
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			// A task replaced by overrideRunning no longer speaks for running or the listener.
			if (mTask != this) {
				return;
			}
			running = false;
			if (mListener != null) {
				mListener.onTaskCanceled();
			}
		}

		@Override
		abstract protected T doInBackground(Object... params);

		@Override
		protected void onPostExecute(T result) {
			super.onPostExecute(result);

			running = false;
			if (result != null) {
				// Only a non-null result marks the work done for oneTimeExecution; a null result
				// allows a later retry.
				asyncFinished = true;
			}
			if (mListener != null) {
				mListener.onPostExecute(result);
			}
		}

	}

	public interface AbstractTaskCommander<T> {

		public T executeAsync(Context context, Object... params);

	}

	public static abstract class AbstractTaskCallback<T> {

		public void onPreExecute() {
		}
		
		public abstract void onPostExecute(T result);

		public void onTaskCanceled() {
		}
	}
}
