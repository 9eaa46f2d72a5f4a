package domain

/** The billing state the app reads; BillingStore is the implementation callers cast to. */
interface BillingRepository
