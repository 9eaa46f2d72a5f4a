package app.snapshot

/** A value handed to a SnapshotHolder as its current one (ActionDispatcher2 kind 3). */
interface Snapshot
