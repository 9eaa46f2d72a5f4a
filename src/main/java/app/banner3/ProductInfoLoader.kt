/*
 * Builds the product data a banner page needs and injects it as a JavaScript global. It loads the
 * banner's inject data through the view model's repository on the IO dispatcher and turns each
 * entry into a typed product option. It then asks the product use case for billing details for
 * each option, pairs each option with the details found and formats each pair as a JSON object
 * under the item's key. The result is assigned to the page's injectdata variable through
 * runScript, and the reveal's first script later reads that variable. A returned banner id is also
 * copied onto the page.
 */
package app.banner3

import banner.model.BannerOptionDataInapp
import banner.model.BannerOptionDataSubs
import bannerdata.InappItem
import bannerdata.PlainInappOption
import bannerdata.ProductOption
import bannerdata.ProductOptionItem
import bannerdata.SubscriptionItem
import bannerdata.SubscriptionOption
import bannerdata.SubscriptionOptionItemSource
import bannerdata.SubscriptionTrialOption
import logging.LogHolder as AppDelegate
import errors.BannerDataException
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import logging.LogHolder
import org.cyridex.aisearch.models.billing.ProductInfo
import java.text.NumberFormat
import java.util.Currency
import subscriptions.hasTrial

class ProductInfoLoader(
    private val page: BannerPage,
    private val bannerId: String,
) {

    /**
     * Throws BannerDataException when a required field is missing, and a plain Exception for an
     * unknown option type. Because the mapping is all-or-nothing, one bad entry stops the whole
     * load.
     */
    @Throws(Exception::class)
    suspend fun load() {

        // 1. load optionsdata

        val repository = (page.pageEventListener.delegate as BannerViewModel).injectDataRepository
        val injectDataResult = withContext(repository.dispatchers.io) {
            repository.loadBannerInjectData(bannerId)
        }

        // Only a non-null id overwrites the page's banner id. Once the id is no longer empty, the
        // reveal skips autostart playback.
        injectDataResult.bannerId?.let {
            page.bannerId = it
        }

        // Without an inapps map, nothing is injected and the method ends after logging a warning.
        val optionsData = injectDataResult.inapps ?: run {
            LogHolder.instance.logWarning()
            return
        }

        val options: List<ProductOption> = optionsData.map { (key, optionData) ->
            when (optionData) {
                is BannerOptionDataInapp -> {
                    val price = optionData.price ?: throw BannerDataException("price null", null)
                    PlainInappOption(key, price)
                }

                is BannerOptionDataSubs -> {
                    val duration = optionData.duration ?: throw BannerDataException("duration null", null)
                    // Only duration_type may be missing, and it falls back to an empty string;
                    // duration and price are required.
                    val duration_type = optionData.durationType ?: ""
                    val price = optionData.price ?: throw BannerDataException("price null", null)

                    // The presence of trialAvailable selects the trial variant, which then also
                    // requires trialDuration and trialDurationType.
                    if (optionData.trialAvailable != null) {
                        val trialAvailable = optionData.trialAvailable ?: throw BannerDataException("trialAvailable null", null)
                        val trialDuration = optionData.trialDuration ?: throw BannerDataException("trialDuration null", null)
                        val trialDurationType = optionData.trialDurationType ?: throw BannerDataException("trialDurationType null", null)
                        SubscriptionTrialOption(
                            key, duration, duration_type, price, optionData.ratedPrice, optionData.durationRate,
                            trialAvailable, trialDuration, trialDurationType,
                        )
                    } else {
                        SubscriptionOption(
                            key, duration, duration_type, price, optionData.ratedPrice, optionData.durationRate,
                        )
                    }

                }

                else -> throw Exception("[HtmlBanner] undefined optionData type $optionData")
            }
        }
        LogHolder.instance.logInfo()

        // 2. fetch options info from billing

        val productInfoCache = mutableListOf<ProductInfo>()

        // Billing details are loaded one option at a time on the use case's IO dispatcher. Options
        // for which no details come back are left out of the cache.
        for (option in options) {
            val productUseCase = (page.pageEventListener.delegate as BannerViewModel).productUseCase
            val productInfo = withContext(productUseCase.dispatchers.io) {
                productUseCase.load(option.productId())
            }
            if (productInfo != null) {
                productInfoCache.add(productInfo)
            }
        }

        LogHolder.instance.logInfo()
        // With no billing details at all, the method returns before any injectdata is built.
        if (productInfoCache.isEmpty()) {
            page.runScript(bannerId)
            return
        }

        // 3. prepare html inject data
        AppDelegate.logDebug()
        // Keeps the order of the options and drops each option whose product id has no cached
        // details. The trial flag is read from the billing details, not from the banner data.
        val availableOptions: List<ProductOptionItem> = options.mapNotNull { option ->

            productInfoCache.find { it.productId == option.productId() }?.let { productInfo ->

                when (option) {
                    is SubscriptionOptionItemSource ->
                        with(productInfo.productDetails) {
                            SubscriptionItem(
                                option.productId(),
                                option,
                                priceCurrencyCode,
                                priceAmount,
                                hasTrial
                            )
                        }

                    is PlainInappOption ->
                        with(productInfo.productDetails) {
                            InappItem(
                                option.productId,
                                priceCurrencyCode,
                                priceAmount
                            )
                        }
                }
            }

        }

        LogHolder.instance.logInfo()
        val availableOptionsJson = buildJsonObject {
            putJsonObject("inapps") {
                availableOptions.map { item ->
                    val itemJson = when (item) {
                        is SubscriptionItem -> {
                            val option = item.option
                            buildJsonObject {
                                // Each item gets a new formatter in the default locale's currency
                                // style, capped at two decimals and set to the item's currency
                                // code. Currency.getInstance throws for an unknown code.
                                val currencyFormat = NumberFormat.getCurrencyInstance()
                                currencyFormat.maximumFractionDigits = 2
                                currencyFormat.currency = Currency.getInstance(item.currency)
                                put("duration", option.duration)
                                put("duration_type", option.durationType)
                                val price = item.price
                                put("price", currencyFormat.format(price))
                                val durationRate = option.durationRate
                                if (durationRate != null) {
                                    val rate = durationRate.toFloat()
                                    // The rated price is the price times the rate. For example,
                                    // price 40.0 with rate 0.25 gives 10.0, formatted in the
                                    // item's currency. Both fields are left out when no rate is
                                    // given.
                                    put("rated_price", currencyFormat.format(rate * price))
                                    put("duration_rate", rate)
                                }
                                // Trial fields appear only for options built from trial data.
                                if (option is SubscriptionTrialOption) {
                                    put("trial_available", item.hasTrial)
                                    put("trial_duration", option.trialDuration)
                                    put("trial_duration_type", option.trialDurationType)
                                }
                            }
                        }

                        is InappItem -> buildJsonObject {
                            val currencyFormat = NumberFormat.getCurrencyInstance()
                            currencyFormat.maximumFractionDigits = 2
                            currencyFormat.currency = Currency.getInstance(item.currency)
                            put("price", currencyFormat.format(item.price))
                        }
                    }
                    // Each item's JSON goes under its key inside the inapps object; map is used
                    // here only for this side effect.
                    put(item.key(), itemJson)
                }
            }
        }
        // The JSON text is embedded as an object literal and assigned to the page's injectdata
        // global.
        val data = "javascript:injectdata = $availableOptionsJson"
        page.runScript(data)
    }
}
