/*
 * Loads localized time-unit labels once, at construction, from the manager's resources interactor
 * into read-only strings. Each field holds the text for its matching ResTextName key.
 */
package app.account

import org.cyridex.aisearch.models.resources.ResTextName

class TimeLabels(conversationSearchManager: ConversationSearchManager) {
    public final val timeD: String
    public final val timeDs: String
    public final val timeH: String
    public final val timeHs: String
    public final val timeM: String
    public final val timeMonth: String
    public final val timeMonths: String
    public final val timeMs: String
    public final val timeNow: String
    public final val timeW: String
    public final val timeWs: String
    init {
        // The cast throws ClassCastException unless the interactor is a ResourceTextProvider, so
        // construction fails before any label is set.
        var obj: ResourceTextProvider = conversationSearchManager.resourcesInteractor as ResourceTextProvider
        // Every one of the eleven vals must be assigned in this block. A new field therefore needs
        // its own getText call, or the class will not compile.
        this.timeNow = obj.getText(ResTextName.TIME_NOW)
        this.timeM = obj.getText(ResTextName.TIME_M)
        this.timeH = obj.getText(ResTextName.TIME_H)
        this.timeD = obj.getText(ResTextName.TIME_D)
        this.timeW = obj.getText(ResTextName.TIME_W)
        this.timeMonth = obj.getText(ResTextName.TIME_MONTH)
        // timeMs, timeHs, timeDs, timeWs and timeMonths read the _S variants of their keys, not
        // the singular ones.
        this.timeMs = obj.getText(ResTextName.TIME_M_S)
        this.timeHs = obj.getText(ResTextName.TIME_H_S)
        this.timeDs = obj.getText(ResTextName.TIME_D_S)
        this.timeWs = obj.getText(ResTextName.TIME_W_S)
        this.timeMonths = obj.getText(ResTextName.TIME_MONTH_S)
    }
}
