package app.auth

/** The meta-content repository DateStateController is given (metaContentRepository). */
interface ResultsInteractor

/** The language-content repository DateStateController is given (langContentRepository). */
interface SearchInteractor
