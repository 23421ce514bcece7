package unnamed;

import java.util.Comparator;

/** Newest first: getRecent lists the most recently saved entry at the top. */
final class ResumeEntryComparator implements Comparator<ResumeRepository.ResumeEntry> {
    @Override
    public int compare(ResumeRepository.ResumeEntry a, ResumeRepository.ResumeEntry b) {
        return Long.compare(b.getUpdatedAt(), a.getUpdatedAt());
    }
}
