package app.network.call

class LookupCall(private val service: BaseRepository, private val code: String) {
    /**
     * The result of getCydaviaCompanies is returned unchanged.
     */
    suspend operator fun invoke() = service.apiService.getCydaviaCompanies(code)
}
