package billing

/** The store's product ids (catalog.ProductCatalog) under the name app.auth.AppStateCollector reads. */
typealias ProductCatalog = catalog.ProductCatalog
