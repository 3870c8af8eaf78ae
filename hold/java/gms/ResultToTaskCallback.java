package gms;

import api.ApiResult;
import api.StatusListener;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import convert.TaskResultConverter;

import errors.StatusErrors;

import java.util.concurrent.TimeUnit;

import resolve.ResultProvider;

import tasks.TaskSource;

/* Completes a task with the converted pending result on success,
 * or with an exception built from the failed status.
 */
public final class ResultToTaskCallback implements StatusListener {

    public final ResultProvider result;
    public final TaskSource taskSource;
    public final ResultConverter converter;

    public ResultToTaskCallback(BasePendingResult result, TaskSource taskSource, TaskResultConverter converter) {
        this.result = result;
        this.taskSource = taskSource;
        this.converter = converter;
    }

    /**
     * Exactly one of setResult or setException is called for each status.
     */
    @Override
    public final void onResult(Status status) {
        // A status code of zero or below means success
        int succeeded = status.t <= 0 ? 1 : 0;
        TaskSource taskSource = this.taskSource;
        if (succeeded != 0) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // The pending result is fetched only after the status reports success, so a failure
            // never waits on it. The converted value, not the raw result, completes the task.
            ApiResult apiResult = this.result.await(timeUnit);
            taskSource.setResult(this.converter.convert(apiResult));
            return;
        }
        taskSource.setException(StatusErrors.toException(status));
    }
}
