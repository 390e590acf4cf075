/*
 * Reads and writes the saved bank list through BankDao and converts between database entities and
 * domain models with the two injected mappers. Reads come back as a one-shot flow that runs on the
 * IO dispatcher. Writes start in their own coroutine and are not awaited.
 */
package ir.bratera.bratera.authentication.authentication_settings.data

import ir.bratera.bratera.authentication.authentication_settings.data.mapper.BankDomainToDBMapper
import ir.bratera.bratera.authentication.authentication_settings.domain.BankDBToDomainMapper
import ir.bratera.bratera.authentication.authentication_settings.domain.BankDomainModel
import ir.bratera.bratera.common.base.listMap
import ir.bratera.bratera.data.source.local.database.dao.BankDao
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class AuthenticationSettingsDBDataSource @Inject constructor(
    val dao: BankDao,
    private val toDomainMapper: BankDBToDomainMapper,
    private val toDBMapper: BankDomainToDBMapper
    ) {

    /**
     * This is a cold flow, so every collect queries the DAO again and emits exactly one mapped
     * list.
     */
    fun getBanks(): Flow<List<BankDomainModel>> = flow {
        val savedBanks = dao.getBanks()
        emit(toDomainMapper.listMap(savedBanks))
    }.flowOn(IO)

    fun insertBanks(banks: List<BankDomainModel>){
        // A fresh scope is used and its Job is not returned, so the caller cannot wait for or
        // cancel the insert, and this method returns before the write runs.
        CoroutineScope(IO).launch {
            dao.insertBanks(toDBMapper.listMap(banks))
        }
    }

}
