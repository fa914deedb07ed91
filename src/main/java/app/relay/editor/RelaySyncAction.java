package app.relay.editor;

import bc.d0_2;
import bc.f1_2;
import bc.w0_2;
import bc.w_2;

import ec.y0_2;

import x8.o_2;

/**
 * Index 0 starts a relay load and index 1 a sync. Both set isLoading through mask 23 before
 * launching.
 */
public final class RelaySyncAction extends k9.l_2 implements j9.a_2 {

    // Selects which background task this instance starts.
    public final int index;

    public final RelayEditorViewModel viewModel;

    public RelaySyncAction(RelayEditorViewModel viewModel, int index) {
        super(0);
        this.index = index;
        this.viewModel = viewModel;
    }

    public final void launchSync() {
        Object value;
        switch (index) {
            case 0:
                w0_2 job = viewModel.loadJob;
                boolean isActive = true;
                // A stored loadJob for which b() holds makes a second start a no-op.
                if (!(job != null) || !job.b()) {
                    isActive = false;
                }
                if (isActive) {
                    return;
                }
                y0_2 stateFlow = viewModel.state;
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.h(value, RelayEditorState.copy((RelayEditorState) value, null, null, false, true, false, 23)));
                f1_2 launched = w_2.k1(a8.g_2.r1(viewModel), d0_2.b, 0, new LoadRelaysTask(viewModel, null), 2);
                // The job is stored so the guard above can see it on the next call. The index-2
                // action passed to S clears isLoading.
                viewModel.loadJob = launched;
                launched.S(new RelayEditorAction(viewModel, 2));
                return;
            default:
                // No job is kept and no guard applies, so every call launches another
                // SyncRelaysTask.
                y0_2 syncFlow = viewModel.state;
                while (true) {
                    Object current = syncFlow.getValue();
                    if (syncFlow.h(current, RelayEditorState.copy((RelayEditorState) current, null, null, false, true, false, 23))) {
                        break;
                    }
                }
                w_2.k1(a8.g_2.r1(viewModel), d0_2.b, 0, new SyncRelaysTask(viewModel, null), 2);
                return;
        }
    }

    @Override
    public final Object c() {
        switch (index) {
            case 0:
                launchSync();
                return o_2.a;
            default:
                launchSync();
                return o_2.a;
        }
    }
}
