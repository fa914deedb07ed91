/*
 * Starts the editor's background relay work in viewModelScope on the IO dispatcher: index 0
 * launches LoadRelaysTask and any other index launches SyncRelaysTask. Both first set isLoading
 * through a compareAndSet loop, then launch a task object that receives the view model. Only the
 * load path guards against overlapping runs and schedules isLoading to be cleared when its job
 * ends.
 */
package app.relay.editor;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

public final class RelaySyncAction extends Lambda implements Function0 {

    // Selects which background task this instance starts.
    public final int index;

    /**
     * Source of the state flow and of loadJob, both shared with the editor actions.
     */
    public final RelayEditorViewModel viewModel;

    public RelaySyncAction(RelayEditorViewModel viewModel, int index) {
        super(0);
        this.index = index;
        this.viewModel = viewModel;
    }

    /**
     * Returns as soon as the task is launched, without waiting for it to run.
     */
    public final void launchTask() {
        Object value;
        switch (index) {
            case 0:
                Job job = viewModel.loadJob;
                boolean isActive = true;
                // A stored loadJob that is still active makes a second start a no-op.
                if (!(job != null) || !job.isActive()) {
                    isActive = false;
                }
                if (isActive) {
                    return;
                }
                // Mask 23 keeps every field but isLoading, which is set to true before the job
                // exists, so loading shows from the moment the task is queued.
                MutableStateFlow stateFlow = viewModel.state;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, RelayEditorState.copy((RelayEditorState) value, null, null, false, true, false, 23)));
                Job launched = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadRelaysTask(viewModel, null));
                // The job is stored so the guard above can see it on the next call. The index-2
                // action passed to invokeOnCompletion clears isLoading.
                viewModel.loadJob = launched;
                launched.invokeOnCompletion((kotlin.jvm.functions.Function1) new RelayEditorAction(viewModel, 2));
                return;
            default:
                // This branch neither checks nor stores a job, so each call launches another
                // SyncRelaysTask, and no completion handler is attached to reset isLoading here.
                MutableStateFlow syncFlow = viewModel.state;
                while (true) {
                    Object current = syncFlow.getValue();
                    if (syncFlow.compareAndSet(current, RelayEditorState.copy((RelayEditorState) current, null, null, false, true, false, 23))) {
                        break;
                    }
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SyncRelaysTask(viewModel, null));
                return;
        }
    }

    /**
     * Function0 entry point; both branches call launchTask, which does the index-specific work.
     */
    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                launchTask();
                return Unit.INSTANCE;
            default:
                launchTask();
                return Unit.INSTANCE;
        }
    }
}
