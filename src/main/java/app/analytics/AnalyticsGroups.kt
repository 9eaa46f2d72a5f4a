package app.analytics

/** The groups of analytics events the trackers of this package send. */
interface CameraAnalytics

interface ChatAnalytics

interface FeedbackAnalytics

interface PaywallAnalytics

interface SubscriptionAnalytics

interface LoginScreenAnalytics

interface LogoutAnalytics

interface ProposedSearchAnalytics {
    /** The tracker the history screen sends its events to. */
    val analytics: AnalyticsTracker
}

interface SearchSourceAnalytics

interface SearchAnalytics

interface SearchLimitAnalytics

interface AppAnalytics
