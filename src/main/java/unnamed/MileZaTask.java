/*
 * Runs one vault row change off the caller's thread and then signals the repository's observers.
 * Kind 0 writes the row back through the DAO. Any other kind removes the vault file at newPath and
 * then the row. When the work succeeds, both paths post updateValue to updateSignal.
 */
package unnamed;

import com.mileza.applocker.model.MileZa;
import com.mileza.applocker.viewmodel.MileZaViewModel;

import java.io.File;

/** Vault row work on the view model's executor: 0 saves the row (its open time), 1 deletes it. */
public final class MileZaTask implements Runnable {
    public final MileZaViewModel viewModel;
    public final MileZa media;
    public final int kind;

    public MileZaTask(MileZaViewModel viewModel, MileZa media, int kind) {
        this.viewModel = viewModel;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            switch (kind) {
                case 0:
                    viewModel.repository.mileZaDao.update(media);
                    break;
                // Every kind other than 0 lands here, not only 1.
                default:
                    // The vault copy goes with its row; the original was moved away on import.
                    if (media.newPath != null) {
                        // The result of delete is ignored, so the row is still removed when the
                        // file is already gone.
                        new File(media.newPath).delete();
                    }
                    viewModel.repository.delete(media);
                    break;
            }
            // Reached only if the work above did not throw; a failure is swallowed below, and
            // observers then get no signal.
            SignalUtils.post(viewModel.repository.updateSignal, viewModel.repository.updateValue);
        } catch (Throwable ignored) {
        }
    }
}
