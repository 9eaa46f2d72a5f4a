package domain

/** Marks a part that follows the network state (the billing store reconnects when it returns). */
interface NetworkMonitor
