package app.snapshot

import java.util.concurrent.atomic.AtomicReference

/** Keeps the latest snapshot a flow delivered (ActionDispatcher2 kind 3). */
interface SnapshotHolder {
    val current: AtomicReference<Snapshot?>
}
