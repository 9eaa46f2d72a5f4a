package app.account

/** The startup flags holder the view models get; its implementation is HomeViewModel. */
interface MandatoryEventsInteractor : ScreenEvent
