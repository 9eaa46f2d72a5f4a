package ads

// The ad controllers di/ModuleDefinitions.kt's search view model is given; no line calls a member
// of them.

class AdsController
class InterstitialAdsController
class RewardedAdsController
